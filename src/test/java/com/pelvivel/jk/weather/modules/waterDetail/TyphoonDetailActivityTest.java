package com.pelvivel.jk.weather.modules.waterDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.pelvivel.jk.weather.app.ApplicationHelper;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.host.BackendServer;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity.TyphoonDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Typhoon page: opened as the home screen's typhoon item opens it, it shows the typhoons active on the server's day, with their tracks. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class TyphoonDetailActivityTest {

    @Test
    public void showsTheActiveTyphoonsAndTheirTracks() throws Exception {
        // a copy of the stand-in whose clock stands at 2026-08-19 12:00, when three typhoons are active
        String port = String.valueOf(10000 + Integer.parseInt(BackendServer.BASE_URL.substring(BackendServer.BASE_URL.lastIndexOf(':') + 1)));
        try (AutoCloseable august = BackendServer.aimAtCopy(port, "WEATHER_SERVER_NOW=2026-08-19T12:00")) {
            Application app = RuntimeEnvironment.getApplication();
            ApplicationHelper.getInstance().onCreate(app); // as FlashActivity does once the user has agreed
            TyphoonDetailActivity page = Robolectric.buildActivity(TyphoonDetailActivity.class, new Intent(app, TyphoonDetailActivity.class)).setup().get();
            for (int i = 0; i < 200 && page.mTyphoonLocation.getText().length() == 0; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            assertEquals("杨柳、米克拉、海高斯", page.mTyphoonLocation.getText().toString());
            assertEquals(15 + 11 + 7, page.aMap.markers.size()); // their tracks so far, a point every 6 hours
            assertEquals("北纬19.0° 东经127.4°", page.mLocationAddressTv.getText().toString()); // where 杨柳 is now
            // back, refresh, zoom and play show; play toggles, back closes the page
            for (View icon : new View[]{page.ivAlertWarnDetailBack, page.findViewById(R.id.iv_refresh), page.mPlusIV, page.mMinusIV, page.ivSeekbarStatus}) {
                assertTrue(icon.getWidth() > 0 && icon.getHeight() > 0);
            }
            page.ivSeekbarStatus.performClick();
            assertTrue(page.ivSeekbarStatus.isSelected());
            shadowOf(Looper.getMainLooper()).idle();
            page.ivAlertWarnDetailBack.performClick();
            assertTrue(page.isFinishing());
        }
    }
}
