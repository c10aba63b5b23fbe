package com.pelvivel.jk.weather.modules.desktoptools.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.host.AppDriver;
import com.pelvivel.jk.weather.host.BackendServer;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.flash.FlashActivity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity.WaterDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.Collections;

import unnamed.JsonUtils2;
import unnamed.SharedPrefsUtils;

/**
 * The 5x2 desktop widget: it shows the located city's last weather and its minute-rain line; its taps reach
 * its receiver: refresh (which asks the server for the city's weather), the minute rain (15 days for another
 * city), more weather and the rest of the widget.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowArouterClassUtils.class, AppWidget4X2ReceiverTest.WidgetHost.class}, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AppWidget5X2ReceiverTest {
    private static final int ID = 5;
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheWeatherAndEachTapIsHandled() {
        ShadowAppWidgetManager widgets = showWidget();
        Intent rain = tap(widgets.getViewFor(ID), R.id.widget_15days);
        assertEquals(WaterDetailActivity.class.getName(), rain.getComponent().getClassName());
        assertEquals("北京", rain.getStringExtra("district"));
        assertEquals(MainActivity.class.getName(), tap(widgets.getViewFor(ID), R.id.widget_more_weather).getComponent().getClassName());
        assertEquals(FlashActivity.class.getName(), tap(widgets.getViewFor(ID), R.id.widget_root).getComponent().getClassName());
    }

    @Test
    public void refreshShowsTheServersWeatherOfTheDefaultCity() throws Exception {
        // a copy of the stand-in whose clock has moved on to a summer afternoon
        String port = String.valueOf(11000 + Integer.parseInt(BackendServer.BASE_URL.substring(BackendServer.BASE_URL.lastIndexOf(':') + 1)));
        try (AutoCloseable later = BackendServer.aimAtCopy(port, "WEATHER_SERVER_NOW=2026-07-15T14:00")) {
            AppDriver.startAgreed(); // a later start of the app: the user agreed before
            ShadowAppWidgetManager widgets = showWidget();
            JsonObject weather = BackendServer.weather("101010100", "realTime,minutes_rain");
            String temperature = Math.round(weather.getAsJsonObject("realTime").get("temperature").getAsDouble()) + "°";
            tap(widgets.getViewFor(ID), R.id.widget_refresh);
            AppDriver.await(() -> text(widgets.getViewFor(ID), R.id.notify_temperature).equals(temperature));
            assertEquals(weather.getAsJsonObject("minutes_rain").get("description").getAsString(), text(widgets.getViewFor(ID), R.id.widget_15days));
        }
    }

    /** The located 北京 is the default city, with the weather the home saved; the system shows the widget. */
    private ShadowAppWidgetManager showWidget() {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode("101010100");
        city.setCityName("北京");
        city.setIsDefault(1);
        city.setIsPosition(1);
        AttentionCityHelper.insertOrReplaceAttentionCitys(Collections.singletonList(city));
        saveWeather(3.2);
        SharedPrefsUtils.saveMinutelyRainDesc("101010100", "小雨正在持续");
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        AppWidget4X2Receiver.lastRefreshTime = System.currentTimeMillis(); // Robolectric hands the update to the 4x2 too: it refreshed just now
        widgets.bindAppWidgetId(ID, new ComponentName(app, AppWidget5X2Receiver.class));
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(new ComponentName(app, AppWidget5X2Receiver.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{ID}));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3°", text(widgets.getViewFor(ID), R.id.notify_temperature));
        assertEquals("小雨正在持续", text(widgets.getViewFor(ID), R.id.widget_15days));
        return widgets;
    }

    private static void saveWeather(double temperature) {
        RealTimeWeatherBean weather = new RealTimeWeatherBean();
        weather.skycon = "CLOUDY";
        weather.temperature = temperature;
        SharedPrefsUtils.saveWeatherJson("101010100", JsonUtils2.toJson(weather)); // as the home page saves it
    }

    /** The user's tap on the widget's view; the activity it started, if any. */
    private Intent tap(View widget, int id) {
        widget.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private static String text(View view, int id) {
        return String.valueOf(((TextView) view.findViewById(id)).getText());
    }
}
