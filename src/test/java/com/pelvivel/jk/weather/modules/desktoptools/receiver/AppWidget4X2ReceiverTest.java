package com.pelvivel.jk.weather.modules.desktoptools.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.flash.FlashActivity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.Collections;

import unnamed.JsonUtils2;
import unnamed.SharedPrefsUtils;

/** The 4x2 desktop widget: on the system's APPWIDGET_UPDATE it shows the default city's last weather; its voice tap reaches its receiver. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowArouterClassUtils.class, AppWidget4X2ReceiverTest.WidgetHost.class}, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AppWidget4X2ReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void updateShowsTheDefaultCitysLastWeather() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = 7;
        widgets.bindAppWidgetId(id, new ComponentName(app, AppWidget4X2Receiver.class));
        send(id);
        assertEquals("--", text(widgets.getViewFor(id), R.id.notify_temperature));

        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode("101010100");
        city.setCityName("北京");
        city.setIsDefault(1);
        AttentionCityHelper.insertOrReplaceAttentionCitys(Collections.singletonList(city));
        RealTimeWeatherBean weather = new RealTimeWeatherBean();
        weather.skycon = "RAIN";
        weather.temperature = 12.6;
        SharedPrefsUtils.saveWeatherJson("101010100", JsonUtils2.toJson(weather)); // as the home page saves it
        AppWidget4X2Receiver.lastRefreshTime = System.currentTimeMillis(); // refreshed just now: the update redraws, asking the server nothing
        send(id);
        View view = widgets.getViewFor(id);
        assertEquals("北京", text(view, R.id.notify_city));
        assertEquals("13°", text(view, R.id.notify_temperature));
        assertEquals("雨", text(view, R.id.notify_skycon));
    }

    @Test
    public void voiceTapWithoutStorageAccessOpensTheApp() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = 8;
        widgets.bindAppWidgetId(id, new ComponentName(app, AppWidget4X2Receiver.class));
        send(id);
        widgets.getViewFor(id).findViewById(R.id.widget_voice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FlashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The device's widget service: an update for the provider reaches each of its widgets. */
    @Implements(AppWidgetManager.class)
    public static class WidgetHost extends ShadowAppWidgetManager {
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    private void send(int id) {
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(new ComponentName(app, AppWidget4X2Receiver.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id});
        app.sendBroadcast(update);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view, int id) {
        return String.valueOf(((TextView) view.findViewById(id)).getText());
    }
}
