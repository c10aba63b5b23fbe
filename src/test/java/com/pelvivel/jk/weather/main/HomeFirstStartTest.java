package com.pelvivel.jk.weather.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.host.AppDriver;
import com.pelvivel.jk.weather.host.BackendServer;
import com.pelvivel.jk.weather.host.CityHome;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity.WaterDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.PreferenceHelper;

/**
 * The home on the app's first start, where it has asked for the location already: the rain hint asks for the phone state, and the user's 允许 opens the minute rain page;
 * with the location refused and a city picked, the drawer's locate row locates, and its back button closes the drawer;
 * its settings row shows a red dot until 设置 has been tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class HomeFirstStartTest {

    @Test
    public void theRainHintsAllowOpensTheMinuteRainPageAfterTheLocationPrompt() throws Exception {
        BackendServer.ensureStarted();
        AppDriver driver = new AppDriver();
        driver.start(() -> driver.current() instanceof MainActivity
                && "东城区".contentEquals(((TextView) driver.current().findViewById(R.id.weather_main_city)).getText()), 600);
        driver.run(() -> false, 12); // the user answers what else the home shows; the tap guard's time passes
        assertEquals(View.VISIBLE, driver.current().findViewById(R.id.rl_rain).getVisibility());
        driver.current().findViewById(R.id.rl_rain).performClick();
        driver.run(() -> driver.current() instanceof WaterDetailActivity, 100);
        assertEquals(WaterDetailActivity.class, driver.current().getClass());
    }

    @Test
    public void withNoLocatedCityTheDrawersLocateRowLocatesAndItsBackButtonClosesItEitherWay() throws Exception {
        PreferenceHelper.getInstance().putBoolean("first_app_install", true); // a first start, whichever test ran before
        BackendServer.ensureStarted();
        AppDriver driver = new AppDriver();
        driver.start(() -> driver.current() instanceof MainActivity, 600);
        MainActivity home = (MainActivity) driver.current();
        TextView city = home.findViewById(R.id.weather_main_city);
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && CityHome.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "暂不") != null);
        CityHome.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "暂不").performClick();
        driver.run(() -> driver.current() instanceof AddCityActivity, 100);
        ((View) CityHome.text(driver.current().getWindow().getDecorView(), "上海").getParent()).performClick();
        for (int step = 0; step < 100 && !"上海".contentEquals(city.getText()); step++) {
            CityHome.passTime(1);
        }
        home.getDrawerLayout().openDrawer(Gravity.START, false);
        CityHome.passTime(12);
        View locate = home.findViewById(R.id.rl_top_location_root), back = home.findViewById(R.id.rl_left_drawer_back);
        assertTrue(CityHome.text(locate, "立即定位").getGlobalVisibleRect(new Rect()) && back.getGlobalVisibleRect(new Rect()));
        View dot = home.findViewById(R.id.iv_red); // the settings row's red dot, shown until 设置 has been tapped once
        assertTrue(dot.getParent() == home.findViewById(R.id.setting_layout) && dot.getGlobalVisibleRect(new Rect()));
        home.findViewById(R.id.setting_layout).performClick();
        CityHome.passTime(12); // the tap guard's time passes
        // the user has allowed the location in the system's settings since, and taps the row
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locate.performClick();
        for (int step = 0; step < 100 && !"东城区".contentEquals(city.getText()); step++) {
            CityHome.passTime(1);
        }
        assertEquals("东城区", city.getText().toString());
        home.getDrawerLayout().openDrawer(Gravity.START, false);
        CityHome.passTime(12);
        assertEquals(View.GONE, locate.getVisibility());
        assertFalse(dot.isShown());
        assertTrue(back.getGlobalVisibleRect(new Rect()));
        back.performClick();
        CityHome.drawFrames(home.getWindow().getDecorView()); // the drawer slides as frames are drawn
        assertFalse(home.getDrawerLayout().isDrawerOpen(Gravity.START));
    }
}
