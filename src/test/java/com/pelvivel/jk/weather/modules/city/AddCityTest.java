package com.pelvivel.jk.weather.modules.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.amap.api.location.DeviceLocation;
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

import java.util.List;

/**
 * Adding a city: the drawer's "+" opens the add-city screen, a chosen (or searched) city is
 * followed and shown on the home; its locate button brings the located city back on the home.
 */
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
    public void aTypedNameListsItsCitiesAndTheOneTappedIsFollowed() throws Exception {
        MainActivity home = CityHome.start();
        AddCityActivity add = Robolectric.buildActivity(AddCityActivity.class).setup().get();
        CityHome.passTime(2);
        View screen = add.getWindow().getDecorView();
        CityHome.text(screen, "搜索城市").performClick();
        CityHome.passTime(2);
        assertTrue(add.findViewById(R.id.iv_search_city_search_icon).getWidth() > 0); // the search bar's icon
        EditText search = add.findViewById(R.id.et_search_city_content);
        search.requestFocus();
        search.setText("伦敦");
        CityHome.passTime(1);
        CityHome.text(screen, "未找到相关城市");
        View clear = add.findViewById(R.id.iv_search_city_cancel); // the search's clear
        assertTrue(clear.getWidth() > 0);
        clear.performClick();
        assertEquals("", search.getText().toString());
        search.setText("杭");
        CityHome.passTime(1);
        View results = add.findViewById(R.id.search_city_result_recycle);
        CityHome.text(results, "杭州 - 杭州 - 浙江");
        ((View) CityHome.text(results, "萧山 - 杭州 - 浙江").getParent()).performClick();
        assertTrue(add.isFinishing());
        assertNotNull(AttentionCityHelper.queryAttentionCityByAreaCode("101210102"));
        CityHome.passTime(2);
        assertEquals("萧山", ((TextView) home.findViewById(R.id.weather_main_city)).getText().toString());
    }

    @Test
    public void aCityFoundStepByStepAsksForItsDistrict() throws Exception {
        MainActivity home = CityHome.start();
        AddCityActivity add = Robolectric.buildActivity(AddCityActivity.class).setup().get();
        CityHome.passTime(2);
        View screen = add.getWindow().getDecorView();
        CityHome.text(screen, "逐级查找").performClick();
        CityHome.passTime(2);
        ((View) CityHome.text(screen, "广东").getParent()).performClick();
        CityHome.passTime(2);
        ((View) CityHome.text(topPage(add), "广州").getParent()).performClick();
        CityHome.passTime(2);
        assertFalse(add.isFinishing());
        View districts = topPage(add);
        CityHome.text(districts, "广州");
        ((View) CityHome.text(districts, "番禺").getParent()).performClick();
        assertTrue(add.isFinishing());
        assertEquals("番禺", AttentionCityHelper.queryAttentionCityByAreaCode("101280102").getCityName());
        CityHome.passTime(2);
        assertEquals("番禺", ((TextView) home.findViewById(R.id.weather_main_city)).getText().toString());
    }

    @Test
    public void theLocateButtonBringsTheLocatedCityBackOnTheHome() throws Exception {
        MainActivity home = CityHome.start();
        TextView title = home.findViewById(R.id.weather_main_city);
        AddCityActivity add = Robolectric.buildActivity(AddCityActivity.class).setup().get();
        CityHome.passTime(2);
        ((View) CityHome.text(add.getWindow().getDecorView(), "杭州").getParent()).performClick();
        CityHome.passTime(2);
        assertEquals("杭州", title.getText().toString());
        // the user has moved to Shanghai
        System.setProperty(DeviceLocation.PROPERTY, "31.2317,121.4846");
        try {
            add = Robolectric.buildActivity(AddCityActivity.class).setup().get();
            CityHome.passTime(2);
            CityHome.text(add.getWindow().getDecorView(), "点击重新定位").performClick();
            assertTrue(add.isFinishing());
            CityHome.passTime(10);
            assertEquals("101020100", AttentionCityHelper.selectLocationedAttentionCity().getAreaCode());
            assertTrue(title.getText().toString(), title.getText().toString().contains("黄浦区"));
        } finally {
            System.clearProperty(DeviceLocation.PROPERTY);
        }
    }

    /** The page shown on top of the add-city screen. */
    private static View topPage(AddCityActivity add) {
        List<Fragment> pages = add.getSupportFragmentManager().getFragments();
        return pages.get(pages.size() - 1).getView();
    }
}
