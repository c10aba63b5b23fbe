package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.RemoteViews;

import app.util3.WeatherIconUtils;

import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.modules.bean.AppWidgetShowBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.desktoptools.receiver.AppWidget4X2Receiver;
import com.pelvivel.jk.weather.modules.desktoptools.receiver.AppWidget5X2Receiver;
import com.pelvivel.jk.weather.modules.flash.FlashActivity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.quatatec.osstool.listener.MediaVoicePlayListener;

import java.util.ArrayList;

/**
 * Draws the desktop weather widgets from the last weather the app saved ("widget4x2_datainfo_key",
 * made from the default city's last real-time weather);
 * a tap opens the app.
 */
public class AppWidgetUpdater {
    private static final AppWidgetUpdater INSTANCE = new AppWidgetUpdater();

    public static AppWidgetUpdater getInstance() {
        return INSTANCE;
    }

    public void updateAll(Context context) {
        AppWidgetShowBean bean = saveLatest();
        updateWidget(context, AppWidgetConstants.WIDGET_TYPE, AppWidget4X2Receiver.class, bean, true);
        updateWidget(context, AppWidgetConstants.WIDGET_TYPE, AppWidget5X2Receiver.class, bean, true);
    }

    /**
     * Saves the default city's last real-time weather (as the home page stores it after each
     * weather request) as the widgets' data, and gives the widgets' data.
     */
    private AppWidgetShowBean saveLatest() {
        AttentionCityEntity city = AttentionCityHelper.selectDefaultedAttentionCity();
        RealTimeWeatherBean realTime = city == null ? null : JsonUtils2.fromJson(SharedPrefsUtils.getWeatherJson(city.getAreaCode()), RealTimeWeatherBean.class);
        if (realTime == null) {
            return JsonUtils2.fromJson(SharedPrefsUtils.getString("widget4x2_datainfo_key", ""), AppWidgetShowBean.class);
        }
        AppWidgetShowBean bean = new AppWidgetShowBean();
        bean.skycon = realTime.skycon;
        bean.temperature = realTime.getTemperature();
        bean.aqi = realTime.getAirQualityValue();
        SharedPrefsUtils.putString("widget4x2_datainfo_key", JsonUtils2.toJson(bean));
        return bean;
    }

    /** A refresh draws the weather the home page saved last. */
    public void refreshData(Context context) {
        updateAll(context);
    }

    public void updateVoiceState(Context context, Class<?> provider) {
        AppWidgetShowBean bean = JsonUtils2.fromJson(SharedPrefsUtils.getString("widget4x2_datainfo_key", ""), AppWidgetShowBean.class);
        updateWidget(context, AppWidgetConstants.WIDGET_TYPE, provider, bean, false);
    }

    /**
     * Broadcasts the default city's weather (its saved days, from today on) and redraws the widget when the
     * broadcast ends.
     */
    public void playVoiceThenRefresh(Context context, Class<?> provider) {
        AttentionCityEntity city = AttentionCityHelper.selectDefaultedAttentionCity();
        if (city == null) {
            return;
        }
        JsonUtils.parseDays16(context, WeatherCacheUtils.get16Days(city.getAreaCode()), new Days16Callback() {
            @Override
            public void onDaysExtra(ArrayList<Days16Bean.DaysEntity> days) {
                VoiceBroadcastManager.getInstance().loadAudioUrls(city, days, urls ->
                        VoiceBroadcastManager.getInstance().play(context, urls, new MediaVoicePlayListener() {
                            @Override
                            public void onVoiceCompletion(MediaPlayer mediaPlayer) {
                                updateVoiceState(context, provider);
                            }
                        }));
            }
        }, null);
    }

    public void showRefreshing(Context context, int type, Class<?> provider) {
        RemoteViews views = views(context);
        views.setTextViewText(R.id.notify_skycon, "刷新中…");
        AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(
                AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, provider)), views);
    }

    public void updateWidget(Context context, int type, Class<?> provider, AppWidgetShowBean bean, boolean withClick) {
        RemoteViews views = views(context);
        views.setTextViewText(R.id.notify_city, AreaCodeManager.getInstance().getCityName());
        if (bean == null) {
            views.setTextViewText(R.id.notify_temperature, "--");
            views.setTextViewText(R.id.notify_skycon, "");
        } else {
            views.setTextViewText(R.id.notify_temperature, Math.round(bean.temperature) + "°");
            views.setTextViewText(R.id.notify_skycon, WeatherIconUtils.getWeather(bean.skycon));
            views.setImageViewResource(R.id.notify_icon, WeatherIconUtils.getWeatherIcon(bean.skycon, false));
        }
        if (withClick) {
            Intent intent = new Intent(context, FlashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            views.setOnClickPendingIntent(R.id.notify_icon, PendingIntent.getActivity(context, type, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        AppWidgetManager.getInstance(context).updateAppWidget(new ComponentName(context, provider), views);
    }

    private RemoteViews views(Context context) {
        return new RemoteViews(context.getPackageName(), R.layout.appwidget_layout_4x2);
    }
}
