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

import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.fission.R;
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
 * its receiver: refresh, the minute rain (15 days for another city), more weather and the rest of the widget.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowArouterClassUtils.class, AppWidget4X2ReceiverTest.WidgetHost.class}, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AppWidget5X2ReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheWeatherAndEachTapIsHandled() {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode("101010100");
        city.setCityName("北京");
        city.setIsDefault(1);
        city.setIsPosition(1);
        AttentionCityHelper.insertOrReplaceAttentionCitys(Collections.singletonList(city));
        saveWeather(3.2);
        SharedPrefsUtils.saveMinutelyRainDesc("101010100", "未来两小时不会下雨");
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = 5;
        widgets.bindAppWidgetId(id, new ComponentName(app, AppWidget5X2Receiver.class));
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(new ComponentName(app, AppWidget5X2Receiver.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3°", text(widgets.getViewFor(id), R.id.notify_temperature));
        assertEquals("未来两小时不会下雨", text(widgets.getViewFor(id), R.id.widget_15days));

        saveWeather(8.9);
        tap(widgets.getViewFor(id), R.id.widget_refresh);
        assertEquals("9°", text(widgets.getViewFor(id), R.id.notify_temperature));
        Intent rain = tap(widgets.getViewFor(id), R.id.widget_15days);
        assertEquals(WaterDetailActivity.class.getName(), rain.getComponent().getClassName());
        assertEquals("北京", rain.getStringExtra("district"));
        assertEquals(MainActivity.class.getName(), tap(widgets.getViewFor(id), R.id.widget_more_weather).getComponent().getClassName());
        assertEquals(FlashActivity.class.getName(), tap(widgets.getViewFor(id), R.id.widget_root).getComponent().getClassName());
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
