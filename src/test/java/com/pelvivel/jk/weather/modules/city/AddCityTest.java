package com.pelvivel.jk.weather.modules.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.host.CityHome;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Adding a city: the drawer's "+" opens the add-city screen, a chosen city is followed and shown on the home. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AddCityTest {

    @Test
    public void aHotCityChosenIsFollowedOnceAndBecomesTheHomesCity() throws Exception {
        MainActivity home = CityHome.start();
        TextView title = home.findViewById(R.id.weather_main_city);
        assertEquals("东城区", title.getText().toString());
        home.getDrawerLayout().openDrawer(Gravity.START, false);
        CityHome.passTime(2);
        home.findViewById(R.id.left_drawer_addcity).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddCityActivity.class.getName(), intent.getComponent().getClassName());
        AddCityActivity add = Robolectric.buildActivity(AddCityActivity.class, intent).setup().get();
        CityHome.passTime(2);
        View screen = add.getWindow().getDecorView();
        CityHome.text(screen, "热门城市");
        ((View) CityHome.text(screen, "杭州").getParent()).performClick();
        assertTrue(add.isFinishing());
        assertNotNull(AttentionCityHelper.queryAttentionCityByAreaCode("101210101"));
        CityHome.passTime(2);
        assertEquals("杭州", title.getText().toString());
        home.getDrawerLayout().openDrawer(Gravity.START, false);
        CityHome.passTime(2);
        CityHome.text(home.findViewById(R.id.ll_left_drawer), "杭州");
        // 北京 is the located city's area: it is not followed twice, the home switches back to it
        add = Robolectric.buildActivity(AddCityActivity.class).setup().get();
        CityHome.passTime(2);
        ((View) CityHome.text(add.getWindow().getDecorView(), "北京").getParent()).performClick();
        assertTrue(add.isFinishing());
        CityHome.passTime(2);
        assertEquals(2, AttentionCityHelper.selectAllAttentionCity().size());
        assertEquals("东城区", title.getText().toString());
    }

    @Test
    public void aCityFoundStepByStepIsFollowedByItsUrbanDistrict() throws Exception {
        MainActivity home = CityHome.start();
        AddCityActivity add = Robolectric.buildActivity(AddCityActivity.class).setup().get();
        CityHome.passTime(2);
        View screen = add.getWindow().getDecorView();
        CityHome.text(screen, "逐级查找").performClick();
        CityHome.passTime(2);
        ((View) CityHome.text(screen, "广东").getParent()).performClick();
        CityHome.passTime(2);
        ((View) CityHome.text(screen, "广州").getParent()).performClick();
        assertTrue(add.isFinishing());
        assertEquals("广州", AttentionCityHelper.queryAttentionCityByAreaCode("101280101").getCityName());
        CityHome.passTime(2);
        assertEquals("广州", ((TextView) home.findViewById(R.id.weather_main_city)).getText().toString());
    }
}
