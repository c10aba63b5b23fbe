package com.pelvivel.jk.weather.modules.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.comm.common_res.config.AppConfigMgr;
import com.pelvivel.jk.weather.host.AppDriver;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.quatatec.deskpushuikit.utils.DeskSkipUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.PreferenceHelper;

/** The hot-start splash: back on the main page after the configured time in the background, the app shows FlashHotActivity, which closes (no ad) back to it; sooner, it shows nothing. A desk card's page goes on through it to the main page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class FlashHotActivityTest {

    @Test
    public void returningAfterTheHotStartTimeShowsTheSplashThenGoesBack() throws Exception {
        AppDriver.startAgreed();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        main.pause().stop(); // the user leaves the app and comes straight back
        main.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main.get()).getNextStartedActivity());

        main.pause().stop(); // the user leaves the app and comes back after the configured time
        long left = PreferenceHelper.getInstance().getLong("background_time", 0);
        PreferenceHelper.getInstance().putLong("background_time", left - AppConfigMgr.getStartHotTime() * 1000L);
        main.restart().resume();
        Intent started = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(FlashHotActivity.class.getName(), started.getComponent().getClassName());
        FlashHotActivity splash = Robolectric.buildActivity(FlashHotActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the splash stays over the main page", splash.isFinishing());
    }

    @Test
    public void aDeskCardsMoreGoesOnToTheMainPage() throws Exception {
        AppDriver.startAgreed();
        Activity deskCard = Robolectric.buildActivity(Activity.class).setup().get();
        DeskSkipUtil.skipToMainActivity(deskCard); // the card's 查看更多
        Intent splash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(FlashHotActivity.class, splash).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("start_hot", main.getStringExtra("start_mode"));
        assertEquals("{\"target_type\":\"/app/MainActivity\"}", main.getStringExtra("pageIntentKey"));
    }
}
