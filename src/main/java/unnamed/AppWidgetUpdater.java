package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.widget.RemoteViews;

import app.util3.WeatherIconUtils;

import com.jess.arms.utils.ArmsUtils;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.main.fragment.mvp.model.WeatherModel;
import com.pelvivel.jk.weather.modules.bean.AppWidgetShowBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.desktoptools.receiver.AppWidget4X1Receiver;
import com.pelvivel.jk.weather.modules.desktoptools.receiver.AppWidget4X2Receiver;
import com.pelvivel.jk.weather.modules.desktoptools.receiver.AppWidget5X2Receiver;
import com.pelvivel.jk.weather.modules.flash.FlashActivity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.quatatec.osstool.listener.MediaVoicePlayListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Draws the desktop weather widgets from the last weather the app saved ("widget4x2_datainfo_key",
 * made from the default city's last real-time weather and days);
 * each widget's taps go to its receiver.
 */
public class AppWidgetUpdater {
    private static final AppWidgetUpdater INSTANCE = new AppWidgetUpdater();

    public static AppWidgetUpdater getInstance() {
        return INSTANCE;
    }

    public void updateAll(Context context) {
        AppWidgetShowBean bean = saveLatest();
        updateWidget(context, AppWidgetConstants.WIDGET_TYPE, AppWidget4X1Receiver.class, bean, true);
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
        bean.description = SharedPrefsUtils.getMinutelyRainDesc(city.getAreaCode());
        bean.dayDetailBeanList = new ArrayList<>();
        JsonUtils.parseDays16(null, WeatherCacheUtils.get16Days(city.getAreaCode()), new Days16Callback() {
            @Override
            public void onDaysExtra(ArrayList<Days16Bean.DaysEntity> days) {
                for (Days16Bean.DaysEntity day : days) {
                    AppWidgetShowBean.DayDetailBean detail = new AppWidgetShowBean.DayDetailBean();
                    detail.date = String.valueOf(day.getCurDate().getTime());
                    bean.dayDetailBeanList.add(detail);
                }
            }
        }, null);
        SharedPrefsUtils.putString("widget4x2_datainfo_key", JsonUtils2.toJson(bean));
        return bean;
    }

    /**
     * A refresh requests the default city's weather through the home page's request, keeps it where the home
     * page keeps it and redraws; on a failure the widgets redraw what they showed.
     */
    public void refreshData(Context context) {
        AttentionCityEntity city = AttentionCityHelper.selectDefaultedAttentionCity();
        if (city == null) {
            updateAll(context);
            return;
        }
        new WeatherModel(ArmsUtils.obtainAppComponentFromContext(context).repositoryManager())
                .requestWeatherGroupData(city, "realTime,d45_home_page_15,minutes_rain")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    WeatherBean data = result.getData();
                    if (result.isSuccess() && data != null && data.realTime != null) {
                        SharedPrefsUtils.saveWeatherJson(city.getAreaCode(), JsonUtils.toJson(data.realTime));
                        if (data.sixteenDay != null) {
                            WeatherCacheUtils.save16Days(city.getAreaCode(), JsonUtils.toJson(data.sixteenDay));
                        }
                        if (city.isPositionCity() && data.minutesRainInfo != null) {
                            SharedPrefsUtils.saveMinutelyRainDesc(city.getAreaCode(), data.minutesRainInfo.getDescription());
                        }
                    }
                    updateAll(context);
                }, error -> updateAll(context));
    }

    public void updateVoiceState(Context context, Class<?> provider) {
        AppWidgetShowBean bean = JsonUtils2.fromJson(SharedPrefsUtils.getString("widget4x2_datainfo_key", ""), AppWidgetShowBean.class);
        updateWidget(context, AppWidgetConstants.WIDGET_TYPE, provider, bean, true);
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
        RemoteViews views = views(context, provider);
        views.setTextViewText(R.id.notify_skycon, "刷新中…");
        AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(
                AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, provider)), views);
    }

    public void updateWidget(Context context, int type, Class<?> provider, AppWidgetShowBean bean, boolean withClick) {
        RemoteViews views = views(context, provider);
        views.setTextViewText(R.id.notify_city, CityHelper.getInstance().getCityName());
        if (bean == null) {
            views.setTextViewText(R.id.notify_temperature, "--");
            views.setTextViewText(R.id.notify_skycon, "");
        } else {
            views.setTextViewText(R.id.notify_temperature, Math.round(bean.temperature) + "°");
            views.setTextViewText(R.id.notify_skycon, WeatherIconUtils.getWeather(bean.skycon));
            views.setImageViewResource(R.id.notify_icon, WeatherIconUtils.getWeatherIcon(bean.skycon, false));
        }
        if (provider == AppWidget5X2Receiver.class && bean != null && !TextUtils.isEmpty(bean.description)) {
            views.setTextViewText(R.id.widget_15days, bean.description);
        }
        if (withClick) {
            setClicks(context, type, provider, bean, views);
        }
        AppWidgetManager.getInstance(context).updateAppWidget(new ComponentName(context, provider), views);
    }

    /** Each tap goes to the widget's receiver with the action (or actionType) it reads; the 4x2's weather opens the app. */
    private void setClicks(Context context, int type, Class<?> provider, AppWidgetShowBean bean, RemoteViews views) {
        if (provider == AppWidget4X1Receiver.class) {
            views.setOnClickPendingIntent(R.id.widget_root, click(context, type, provider, new Intent().putExtra("actionType", "1")));
        } else if (provider == AppWidget5X2Receiver.class) {
            views.setOnClickPendingIntent(R.id.widget_root, click(context, type, provider, new Intent("android.appwidget.action.OTHERCLICKPENDING")));
            views.setOnClickPendingIntent(R.id.widget_refresh, click(context, type, provider, new Intent("android.appwidget.action.CLICKREFRESH")));
            views.setOnClickPendingIntent(R.id.widget_15days, click(context, type, provider, new Intent("android.appwidget.action.CLICK15DAYSORREMIND")));
            views.setOnClickPendingIntent(R.id.widget_more_weather, click(context, type, provider,
                    new Intent("android.appwidget.action.CLICKMOREWEATHER").putExtra("date", bean == null ? "" : bean.getCurrentDate(0))));
        } else {
            Intent intent = new Intent(context, FlashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            views.setOnClickPendingIntent(R.id.notify_icon, PendingIntent.getActivity(context, type, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            views.setOnClickPendingIntent(R.id.widget_voice, click(context, type, provider, new Intent("android.appwidget.action.PLAYVOICEWEATHER")));
        }
    }

    /** A tap that the widget's own receiver gets. */
    private static PendingIntent click(Context context, int type, Class<?> provider, Intent intent) {
        return PendingIntent.getBroadcast(context, type, intent.setClass(context, provider),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private RemoteViews views(Context context, Class<?> provider) {
        int layout = provider == AppWidget4X1Receiver.class ? R.layout.appwidget_layout_4x1
                : provider == AppWidget5X2Receiver.class ? R.layout.appwidget_layout_5x2 : R.layout.appwidget_layout_4x2;
        return new RemoteViews(context.getPackageName(), layout);
    }
}
