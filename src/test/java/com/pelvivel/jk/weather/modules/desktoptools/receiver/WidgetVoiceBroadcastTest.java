package com.pelvivel.jk.weather.modules.desktoptools.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.pelvivel.jk.weather.host.AppDriver;
import com.pelvivel.jk.weather.host.CityHome;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import unnamed.ResourceReleaser;

/**
 * The widget's voice button (PLAYVOICEWEATHER): the default city's weather is spoken over the
 * background music, clip after clip, from the clips the app fetches through OSS.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WidgetVoiceBroadcastTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void speaksTheDefaultCitysWeatherClipByClip() throws Exception {
        List<String> played = AppDriver.decodesMedia();
        CityHome.start(); // Beijing Dongcheng, the default city, its days saved
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE); // as the user allowed at the first start
        app.sendBroadcast(new Intent("android.appwidget.action.PLAYVOICEWEATHER").setComponent(new ComponentName(app, AppWidget4X2Receiver.class)));
        AppDriver.await(() -> played.size() == 12 && !ResourceReleaser.isPlaying());
        // the music, then the clips in the broadcast's order: the app's words, the city's name, the day, the sky ...
        assertTrue(played.get(1), played.get(1).endsWith("/audio/template/waistcoat/weather.mp3"));
        assertTrue(played.get(2), played.get(2).endsWith("/audio/city/101010100.mp3"));
        assertEquals(11, played.stream().filter(p -> p.contains("/audio/")).count());
    }
}
