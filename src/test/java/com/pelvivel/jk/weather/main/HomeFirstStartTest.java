package com.pelvivel.jk.weather.main;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.host.AppDriver;
import com.pelvivel.jk.weather.host.BackendServer;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity.WaterDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home on the app's first start, where it has asked for the location already: the rain hint asks for the phone state, and the user's 允许 opens the minute rain page. */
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
}
