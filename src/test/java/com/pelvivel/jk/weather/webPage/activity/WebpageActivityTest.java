package com.pelvivel.jk.weather.webPage.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.utils.NavUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The in-app web page: opened through NavUtil, it shows the title and loads the URL it is given. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WebpageActivityTest {
    @Test
    public void loadsTheUrlItIsGiven() {
        Application app = RuntimeEnvironment.getApplication();
        NavUtil.gotoWebpageActivityForNotify(app, "台风路径", "http://127.0.0.1:8765/typhoon");
        Intent intent = shadowOf(app).getNextStartedActivity();
        WebpageActivity page = Robolectric.buildActivity(WebpageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://127.0.0.1:8765/typhoon", shadowOf(page.mLWWebView).getLastLoadedUrl());
        assertEquals("台风路径", page.mTitleTv.getText().toString());
    }
}
