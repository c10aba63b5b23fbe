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
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import unnamed.JsonUtils2;
import unnamed.SharedPrefsUtils;

/** The 4x1 desktop widget: on the system's APPWIDGET_UPDATE it shows the default city's last weather; a tap reaches its receiver. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowArouterClassUtils.class, AppWidget4X2ReceiverTest.WidgetHost.class}, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AppWidget4X1ReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void updateShowsTheWeatherAndATapIsHandled() {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode("101010100");
        city.setCityName("北京");
        city.setIsDefault(1);
        AttentionCityHelper.insertOrReplaceAttentionCitys(Collections.singletonList(city));
        RealTimeWeatherBean weather = new RealTimeWeatherBean();
        weather.skycon = "CLEAR_DAY";
        weather.temperature = -4.6;
        SharedPrefsUtils.saveWeatherJson("101010100", JsonUtils2.toJson(weather)); // as the home page saves it
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        AppWidget4X2Receiver.lastRefreshTime = System.currentTimeMillis(); // Robolectric hands the update to the 4x2 too: it refreshed just now
        int id = 3;
        widgets.bindAppWidgetId(id, new ComponentName(app, AppWidget4X1Receiver.class));
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(new ComponentName(app, AppWidget4X1Receiver.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        shadowOf(Looper.getMainLooper()).idle();
        View view = widgets.getViewFor(id);
        assertEquals("-5°", ((TextView) view.findViewById(R.id.notify_temperature)).getText().toString());
        assertEquals("晴", ((TextView) view.findViewById(R.id.notify_skycon)).getText().toString());

        view.findViewById(R.id.widget_root).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("点击了小工具", ShadowToast.getTextOfLatestToast());
    }
}
