package com.pelvivel.jk.weather.modules.waterDetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.pelvivel.jk.weather.app.ApplicationHelper;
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

/** Typhoon page: opened as the home screen's typhoon item opens it, it shows the server's typhoon list (none active). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class TyphoonDetailActivityTest {

    @Test
    public void showsTheActiveTyphoons() throws Exception {
        BackendServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        ApplicationHelper.getInstance().onCreate(app); // as FlashActivity does once the user has agreed
        TyphoonDetailActivity page = Robolectric.buildActivity(TyphoonDetailActivity.class, new Intent(app, TyphoonDetailActivity.class)).setup().get();
        for (int i = 0; i < 200 && page.mTyphoonLocation.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals("当前无活跃台风", page.mTyphoonLocation.getText().toString());
    }
}
