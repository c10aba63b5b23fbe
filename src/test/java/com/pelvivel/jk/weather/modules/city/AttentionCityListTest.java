package com.pelvivel.jk.weather.modules.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.host.CityHome;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The followed-city list of the home's drawer: its limit, the default city and deleting cities. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AttentionCityListTest {

    /** The home, drawer open, of a user who follows these cities (area code, name); the first one located and default when asked. */
    private static MainActivity startHomeFollowing(boolean firstLocated, String... areaCodesAndNames) throws Exception {
        List<AttentionCityEntity> cities = new ArrayList<>();
        for (int i = 0; i < areaCodesAndNames.length; i += 2) {
            AttentionCityEntity city = new AttentionCityEntity();
            city.setAreaCode(areaCodesAndNames[i]);
            city.setCityName(areaCodesAndNames[i + 1]);
            city.setDistrict(areaCodesAndNames[i + 1]);
            if (firstLocated && i == 0) {
                city.setIsPosition(1);
                city.setIsDefault(1);
            }
            cities.add(city);
        }
        AttentionCityHelper.insertOrReplaceAttentionCitys(cities);
        MainActivity home = CityHome.start();
        home.getDrawerLayout().openDrawer(Gravity.START, false);
        CityHome.passTime(2);
        return home;
    }

    @Test
    public void noMoreThanNineCitiesAreFollowed() throws Exception {
        MainActivity home = startHomeFollowing(false, "101020100", "上海", "101030100", "天津", "101280101", "广州",
                "101280601", "深圳", "101210101", "杭州", "101190101", "南京", "101200101", "武汉", "101270101", "成都", "101110101", "西安");
        assertEquals(9, AttentionCityHelper.selectAllAttentionCity().size());
        home.findViewById(R.id.left_drawer_addcity).performClick();
        CityHome.passTime(1);
        assertEquals("最多只能添加9个城市", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aDeletedDefaultCityHandsTheDefaultOnAndDeletedCitiesLeaveTheList() throws Exception {
        MainActivity home = startHomeFollowing(true, "101010100", "东城区", "101210101", "杭州", "101280101", "广州");
        View drawer = home.findViewById(R.id.ll_left_drawer);
        home.findViewById(R.id.left_drawer_edit).performClick();
        CityHome.passTime(11);
        assertEquals(View.GONE, row(drawer, "东城区").findViewById(R.id.iv_attention_city_delete_icon).getVisibility());
        // the user makes 杭州 the default city, then deletes it: the located city takes the default again
        row(drawer, "杭州").findViewById(R.id.tv_default_city_set).performClick();
        CityHome.passTime(11);
        assertTrue(AttentionCityHelper.queryAttentionCityByAreaCode("101210101").isDefaultCity());
        assertFalse(AttentionCityHelper.queryAttentionCityByAreaCode("101010100").isDefaultCity());
        assertEquals("设为默认", ((TextView) row(drawer, "东城区").findViewById(R.id.tv_default_city_set)).getText().toString());
        assertNotNull(((ImageView) row(drawer, "杭州").findViewById(R.id.iv_attention_city_delete_icon)).getDrawable());
        row(drawer, "杭州").findViewById(R.id.iv_attention_city_delete_icon).performClick();
        CityHome.passTime(1);
        Dialog confirm = ShadowDialog.getLatestDialog();
        CityHome.text(confirm.getWindow().getDecorView(), "删除").performClick();
        CityHome.passTime(11);
        assertNull(AttentionCityHelper.queryAttentionCityByAreaCode("101210101"));
        assertTrue(AttentionCityHelper.queryAttentionCityByAreaCode("101010100").isDefaultCity());
        // a city that is not the default goes at once; leaving the edit mode drops its home page
        row(drawer, "广州").findViewById(R.id.iv_attention_city_delete_icon).performClick();
        CityHome.passTime(11);
        assertNull(AttentionCityHelper.queryAttentionCityByAreaCode("101280101"));
        assertNull(CityHome.find(drawer, "广州"));
        ViewPager homePages = home.findViewById(R.id.weather_main_viewpager);
        assertEquals(2, homePages.getAdapter().getCount());
        home.findViewById(R.id.left_drawer_edit).performClick();
        CityHome.passTime(2);
        assertEquals(1, homePages.getAdapter().getCount());
    }

    private static View row(View drawer, String city) {
        return (View) CityHome.text(drawer, city).getParent();
    }
}
