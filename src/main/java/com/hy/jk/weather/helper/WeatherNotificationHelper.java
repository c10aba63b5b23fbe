/*
 * Singleton that keeps a persistent weather notification. init creates a silent channel, a builder
 * with a tap intent and an icon, and the custom views; update refills those views from a real-time
 * weather bean; show posts the built notification under a fixed id, and cancel clears all of the
 * app's notifications. The builder and views are shared state, so init must run first: before it,
 * isNotReady is true, show and cancel return early, and update returns false.
 */
package com.hy.jk.weather.helper;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.comm.common_sdk.utils.ChannelUtil;
import com.pelvivel.jk.weather.R;
import com.hy.jk.weather.app.MainApp;
import com.hy.jk.weather.db.AttentionCityHelper;
import com.hy.jk.weather.modules.bean.RealTimeWeatherBean;
import com.hy.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.hy.jk.weather.receiver.NotificationClickReceiver;
import com.hy.jk.weather.utils.KeepLiveStore;
import com.hy.jk.weather.utils.WeatherIconUtils;
import com.jess.arms.base.BaseApplication;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

import config.NotificationConfig;

public class WeatherNotificationHelper {

    private WeatherNotificationHelper() {

    }

    public static class SingletonHolder {
        public static WeatherNotificationHelper instance = new WeatherNotificationHelper();

        private SingletonHolder() {
        }
    }

    public static WeatherNotificationHelper getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * A fixed id, so each show replaces the previous weather notification instead of adding
     * another.
     */
    private int notifyId = 8888;
    /**
     * Request code for the tap intent. The action button uses this value plus one, so the two
     * broadcast PendingIntents to the same receiver stay distinct and one does not overwrite the
     * other's extras.
     */
    private int pendingRequestCode = 2345;
    //创建Notification需要的通道Id
    private String channelId = "key_zhuge_notification";
    private NotificationManager notificationManager = null;
    private NotificationCompat.Builder builder = null;
    private RemoteViews remoteViews = null;

    /**
     * The expanded view, which stays null when the plain layout is used.
     */
    private RemoteViews bigRemoteViews = null;

    public static int notifyState = 1;

    public void init(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        builder = new NotificationCompat.Builder(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Lights, vibration and sound are all off on this channel despite its high importance,
            // so posting the notification again makes no noise.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "推送通知", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setLightColor(context.getColor(R.color.color_FFB000));                     //led灯效果
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(channelId);
        }

        Intent mIntent = new Intent(context, NotificationClickReceiver.class);
        // Tapping the notification body sends a broadcast to NotificationClickReceiver;
        // FLAG_UPDATE_CURRENT reuses any existing PendingIntent with this request code but swaps
        // in the new extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, pendingRequestCode, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            builder.setSmallIcon(R.mipmap.weather_app_logo_icon);
        }

        // The views must exist before any update; buildViews also attaches them to the builder.
        buildViews(context);

        // 满足条件时通知常驻，不可被自动取消
        if (!NotificationConfig.isTopBarVisible() && !ChannelUtil.isHuawei()) {
            builder.setOngoing(true);
            builder.setAutoCancel(false);
        }
    }

    /**
     * Creates the small view, hands it to the builder and sets the top bar of both views. The big
     * view is null unless the decorated style is used, hence the null checks.
     */
    private void buildViews(Context context) {
        remoteViews = NotificationViewFactory.createRemoteViews(context);
        bigRemoteViews = NotificationViewFactory.applyToBuilder(context, builder, remoteViews);
        // Both views get the same value, so the small and expanded layouts agree on whether the
        // top bar shows.
        int topVisibility = NotificationConfig.isTopBarVisible() ? View.VISIBLE : View.GONE;
        if (null != remoteViews) {
            remoteViews.setViewVisibility(R.id.notify_top_ll, topVisibility);
        }
        if (null != bigRemoteViews) {
            bigRemoteViews.setViewVisibility(R.id.notify_top_ll, topVisibility);
        }
    }

    public boolean isNotReady() {
        if (null == notificationManager) {
            return true;
        }

        if (null == builder) {
            return true;
        }

        return false;
    }

    /**
     * The notification is built from the current builder state on each call, so values filled in
     * by update appear only once show runs; errors are printed, not thrown.
     */
    public void show() {
        if (isNotReady()) {
            return;
        }
        try {
            Notification notification = builder.build();
            notificationManager.notify(notifyId, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * cancelAll removes every notification this app has posted, not only the one with notifyId.
     */
    public void cancel() {
        if (isNotReady()) {
            return;
        }
        try {
            notificationManager.cancelAll();
        } catch (Exception e) {

        }
    }

    /**
     * Returns true if either view was filled. The views are rebuilt only when the helper is ready
     * and the bean is non-null. With a null bean, both inner calls return false; before init, the
     * views are null and the result is false.
     */
    public boolean update(RealTimeWeatherBean realTimeWeatherBean) {
        if (!isNotReady() && null != realTimeWeatherBean) {
            // Fresh views each time so the queued view actions do not pile up.
            buildViews(MainApp.getContext());
        }
        boolean ret = false;
        // The non-short-circuit |= makes sure the expanded view is filled even when the small one
        // already succeeded.
        ret |= update(realTimeWeatherBean, remoteViews);
        ret |= update(realTimeWeatherBean, bigRemoteViews);
        return ret;
    }

    /**
     * Fills one view. Any exception while filling is printed and yields false, and the view may
     * then hold only part of the new values.
     */
    public boolean update(RealTimeWeatherBean realTimeWeatherBean, RemoteViews etRemoteViews) {

        if (etRemoteViews == null || realTimeWeatherBean == null) {
            return false;
        }

        try {
            // A non-empty area code is stored so that setupActionButton later reads the water text
            // for this area.
            if (!TextUtils.isEmpty(realTimeWeatherBean.getAreaCode())) {
                KeepLiveStore.setAreaCode(realTimeWeatherBean.getAreaCode());
            }

            //设置通知栏文本
            long temperature = Math.round(realTimeWeatherBean.getTemperature());
            String displayText = temperature + BaseApplication.getContext().getResources().getString(R.string.du);
            etRemoteViews.setTextViewText(R.id.notify_temperature, displayText);
            //设置空气质量
            double air = realTimeWeatherBean.getAirQualityValue();
            // A negative value leaves the layout's own air icon in place.
            if (air >= 0) {
                int resourceId = WeatherIconUtils.getAirIconRes(air);
                etRemoteViews.setImageViewResource(R.id.notify_airquality_iv, resourceId);
            }

            //天气简介
            etRemoteViews.setTextViewText(R.id.notify_skycon, realTimeWeatherBean.getWeatherDesc());
            // The stored city is used when the bean has no city name.
            if (TextUtils.isEmpty(realTimeWeatherBean.getCityName())) {
                etRemoteViews.setTextViewText(R.id.notify_city, KeepLiveStore.getCity());
            } else {
                etRemoteViews.setTextViewText(R.id.notify_city, realTimeWeatherBean.getCityName());
            }

            if (realTimeWeatherBean.tempMin != 0 && realTimeWeatherBean.tempMax != 0) {
                double temperatureStep = realTimeWeatherBean.getTemperature();
                String temperatureStr = "" + temperatureStep;
                if (!TextUtils.isEmpty(temperatureStr)) {
                    try {
                        String maxTemperature = "" + realTimeWeatherBean.tempMax;
                        String minTemperature = "" + realTimeWeatherBean.tempMin;

                        if (temperatureStep > realTimeWeatherBean.tempMax) {
                            temperatureStr = (int) Math.round(temperatureStep) + "";
                        }

                        if (temperatureStep < realTimeWeatherBean.tempMin) {
                            temperatureStr = (int) Math.round(temperatureStep) + "";
                        }
                        maxTemperature = maxTemperature + BaseApplication.getContext().getResources().getString(R.string.du);
                        minTemperature = minTemperature + BaseApplication.getContext().getResources().getString(R.string.du);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            //更新时间
            etRemoteViews.setTextViewText(R.id.tvPubTime, formatPublishTime(realTimeWeatherBean.publishTimeMillis) + "更新");

            // 天气小图标
            int[] bgIcons = WeatherIconUtils.getWeatherBgIcons(realTimeWeatherBean.skycon, realTimeWeatherBean.isNight);
            // A missing or empty icon array shows the unknown-weather icon; otherwise the first
            // entry is used.
            if (null == bgIcons || bgIcons.length < 1) {
                etRemoteViews.setImageViewResource(R.id.notify_icon, R.mipmap.weizhitianqi_small);
            } else {
                etRemoteViews.setImageViewResource(R.id.notify_icon, bgIcons[0]);
            }
            // 16 时由 DarkModeHelper 判断，32 时固定使用深色
            int uiMode = KeepLiveStore.getInt("UI_Mode", 16);
            // Mode 16, which is also the default when nothing is stored, follows DarkModeHelper,
            // and mode 32 forces the dark theme. Any other value leaves the layout's own colours
            // untouched.
            if (16 == uiMode) {
                applyTheme(DarkModeHelper.getInstance().isDarkMode(), etRemoteViews);
            } else if (32 == uiMode) {
                applyTheme(true, etRemoteViews);
            }

            setupActionButton(realTimeWeatherBean, etRemoteViews);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 应用主题
     */
    private void applyTheme(boolean isDark, RemoteViews remoteViews) {
        // The dark theme uses white, white_a70 and white_a50 text with the white arrow; the light
        // theme uses dark grey text with the plain arrow. The arrow is set as the end drawable of
        // the action text.
        if (isDark) {
            remoteViews.setTextColor(R.id.notify_temperature, MainApp.getContext().getResources().getColor(R.color.color_ffffff));
            remoteViews.setTextColor(R.id.notify_skycon, MainApp.getContext().getResources().getColor(R.color.color_ffffff));
            remoteViews.setTextColor(R.id.notify_city, MainApp.getContext().getResources().getColor(R.color.white_a70));
            remoteViews.setTextColor(R.id.tvPubTime, MainApp.getContext().getResources().getColor(R.color.white_a50));
            remoteViews.setTextColor(R.id.notify_airquality, MainApp.getContext().getResources().getColor(R.color.white_a50));
            remoteViews.setTextColor(R.id.notify_action, MainApp.getContext().getResources().getColor(R.color.color_ffffff));
            remoteViews.setTextViewCompoundDrawables(R.id.notify_action, 0, 0, R.mipmap.icon_notification_right_white, 0);
        } else {
            remoteViews.setTextColor(R.id.notify_temperature, MainApp.getContext().getResources().getColor(R.color.color_262626));
            remoteViews.setTextColor(R.id.notify_skycon, MainApp.getContext().getResources().getColor(R.color.color_262626));
            remoteViews.setTextColor(R.id.notify_city, MainApp.getContext().getResources().getColor(R.color.color_666666));
            remoteViews.setTextColor(R.id.tvPubTime, MainApp.getContext().getResources().getColor(R.color.color_888888));
            remoteViews.setTextColor(R.id.notify_airquality, MainApp.getContext().getResources().getColor(R.color.color_888888));
            remoteViews.setTextColor(R.id.notify_action, MainApp.getContext().getResources().getColor(R.color.color_262626));
            remoteViews.setTextViewCompoundDrawables(R.id.notify_action, 0, 0, R.mipmap.icon_notification_right, 0);
        }
    }

    /**
     * ACTION_KEY is the extra name that carries one of the action values below in the click
     * intent.
     */
    public final static String ACTION_KEY = "KEY_NOTIFY_ACTION";
    public final static String ACTION_WATER = "NOTIFY_ACTION_WATER";
    public final static String ACTION_HOME = "NOTIFY_ACTION_HOME";
    public final static String ACTION_15DAY = "NOTIFY_ACTION_15DAY";

    /**
     * The stored water text with the water action is shown only when the default attention city is
     * the located city and water text exists for the stored area code; the city name is then added
     * as the district extra when known. Otherwise the button shows a 15-day forecast prompt with
     * the 15-day action. Because update stores a non-empty bean area code first, the lookup then
     * uses that area.
     */
    private void setupActionButton(RealTimeWeatherBean realTimeWeatherBean, RemoteViews remoteViews) {
        String actionContent = KeepLiveStore.getWater(KeepLiveStore.getAreaCode());
        AttentionCityEntity attentionCityEntity = AttentionCityHelper.selectDefaultedAttentionCity();

        Intent mIntent = new Intent(MainApp.getContext(), NotificationClickReceiver.class);
        if (null != attentionCityEntity && attentionCityEntity.isPositionCity() && !TextUtils.isEmpty(actionContent)) {
            remoteViews.setTextViewText(R.id.notify_action, actionContent);
            mIntent.putExtra(ACTION_KEY, ACTION_WATER);
            if (!TextUtils.isEmpty(realTimeWeatherBean.cityName)) {
                mIntent.putExtra("district", realTimeWeatherBean.cityName);
            }
        } else {
            remoteViews.setTextViewText(R.id.notify_action, "查看未来15天预报");
            mIntent.putExtra(ACTION_KEY, ACTION_15DAY);
        }

        // Every update replaces the extras on this same PendingIntent, so the button carries the
        // action chosen most recently.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(MainApp.getContext(), pendingRequestCode + 1, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.notify_action, pendingIntent);
    }

    @SuppressLint("WrongConstant")
    public static void collapseStatusBar(Context mContext) {
        if (mContext == null) {
            return;
        }

        Object statusBarManager = mContext.getSystemService("statusbar");
        int currentApiVersion = Build.VERSION.SDK_INT;
        try {
            Class<?> statusBarManagerCls = Class.forName("android.app.StatusBarManager");
            Method collapse = null;
            if (currentApiVersion <= 16) {
                collapse = statusBarManagerCls.getMethod("collapse");
            } else {
                collapse = statusBarManagerCls.getMethod("collapsePanels");
            }
            collapse.setAccessible(true);
            collapse.invoke(statusBarManager);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 发布时间格式化
     * 超过2分钟显示具体时间
     */
    private static String formatPublishTime(long publishTime) {
        long currentTime = System.currentTimeMillis();
        String timeStr = "刚刚";
        if (publishTime > 0 && currentTime - publishTime > 2 * 60 * 1000) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
            timeStr = dateFormat.format(new Date(publishTime));
        }
        return timeStr;
    }
}
