package com.pelvivel.jk.weather.modules.flash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pelvivel.jk.weather.host.AppDriver;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The cold-start splash: when its ad's time runs out while the app is in the background, the main page opens as the user comes back. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class FlashActivityTest {

    @Test
    public void theAdsTimeRunningOutInTheBackgroundGoesOnToTheMainPageOnReturn() throws Exception {
        ActivityController<FlashActivity> flash = Robolectric.buildActivity(FlashActivity.class).setup();
        AppDriver.idle(); // the splash waits (on the first start, for the protocol)
        flash.pause().stop(); // the user sends the app to the background
        flash.get().mAdCloseRunnable.run(); // the splash ad's time runs out
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        flash.restart().resume(); // the user comes back
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started == null ? null : started.getComponent().getClassName());
    }
}
