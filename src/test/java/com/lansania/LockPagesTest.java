package com.lansania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_res.config.AppConfig;
import com.comm.common_res.config.bean.SwitchEntity;
import com.lansania.charge.ChargeActivity;
import com.lansania.launcher.LauncherActivity;
import com.lansania.linterface.LinterfaceActivity;
import com.pelvivel.jk.weather.host.AppDriver;
import com.pelvivel.jk.weather.host.CityHome;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.router.RouterPaths;

/** The lock pages: screen-off opens the lock page under the config's lock switch; the scenario pages open from their routes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class LockPagesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void screenOffShowsTheLockPageWithTheCitysWeatherWhileTheLockSwitchIsOn() throws Exception {
        CityHome.start();
        shadowOf(app).clearNextStartedActivities();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Intent lock = shadowOf(app).getNextStartedActivity();
        assertEquals(LinterfaceActivity.class.getName(), lock.getComponent().getClassName());
        LinterfaceActivity page = Robolectric.buildActivity(LinterfaceActivity.class, lock).setup().get();
        AppDriver.show(page);
        CityHome.text(page.getWindow().getDecorView(), "东城区");

        // the config turns the lock switch off: screen-off leaves the screen alone
        AppConfig.getInstance().setSwitchEntity(new SwitchEntity());
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theChargeAndLauncherPagesOpenFromTheirRoutes() throws Exception {
        MainActivity home = CityHome.start();
        shadowOf(app).clearNextStartedActivities();
        ARouter.getInstance().build(RouterPaths.chargeActivityPath).navigation(home);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ChargeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        ARouter.getInstance().build(RouterPaths.launcherActivityPath).navigation(home);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LauncherActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
