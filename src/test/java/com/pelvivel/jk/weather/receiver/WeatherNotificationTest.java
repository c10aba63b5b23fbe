package com.pelvivel.jk.weather.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.host.CityHome;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.modules.flash.FlashActivity;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Collections;

/** The status bar's weather notification: the home posts the default city's weather while the user's setting is on; a tap opens the app. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WeatherNotificationTest {
    private static final int WEATHER_ID = 8888; // WeatherNotificationManager's id
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void homePostsTheCitysWeatherWhoseTapOpensTheAppUntilTheSettingIsOff() throws Exception {
        MainActivity home = CityHome.start();
        TextView temper = home.findViewById(R.id.home_item_weather_tv_temper);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        for (int step = 0; step < 200 && (temper == null || temper.length() == 0 || shadowOf(manager).getNotification(null, WEATHER_ID) == null); step++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            temper = home.findViewById(R.id.home_item_weather_tv_temper);
        }
        Notification notification = shadowOf(manager).getNotification(null, WEATHER_ID);
        assertNotNull("no weather notification", notification);
        assertEquals("东城区 " + temper.getText() + "°", shadowOf(notification).getContentTitle().toString());
        assertEquals(((TextView) home.findViewById(R.id.home_item_weather_tv_skycon_desc_refresh)).getText().toString(), shadowOf(notification).getContentText().toString());

        // a tap: the app opens at its start screen, or at its home while its task runs
        shadowOf(app).clearNextStartedActivities();
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FlashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = task.baseActivity = home.getComponentName();
        shadowOf(app.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(task));
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("click_notification_enter", opened.getStringExtra("from"));

        // the user turns the notification off in the settings
        Robolectric.buildActivity(SettingsActivity.class).setup().get().notificationSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(manager).getNotification(null, WEATHER_ID));
    }
}
