/*
 * Maintains one persistent weather notification. The singleton is set up once with init(),
 * update() rebuilds its RemoteViews from a RealTimeWeatherBean, and show() posts the builder's
 * current content under a fixed id. Because that id never changes, each show() replaces the
 * earlier notification, and hide() cancels it. The builder and RemoteViews are shared state:
 * update() swaps fresh views onto the builder, fills them with temperature, air quality, weather
 * text, city, range, publish time and icon, then recolours them for the stored day or night mode.
 * A tap broadcasts to NotificationClickReceiver.
 */
package com.pelvivel.jk.weather.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.agile.frame.app.BaseApplication;
import com.agile.frame.utils.LogUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.utils.SPUtils;
import com.pelvivel.jk.weather.receiver.NotificationClickReceiver;
import com.pelvivel.jk.weather.utils.WeatherUtils;

/**
 *
 *
 * Notification Helper
 *
 * */
public class NotificationHelper {
    /**
     * Fixed id, so every show() replaces the same notification and hide() can cancel it.
     */
    public int notify_id = 8888;
    /**
     * Single fixed request code; with FLAG_UPDATE_CURRENT the same PendingIntent is reused on each
     * init().
     */
    public int REQUEST_CODE = 2345;

    public NotificationManager mNotificationManager = null;
    public Notification.Builder mBuilder = null;
    public RemoteViews mRemoteViews = null;

    public static int index = 1;

    private static class NotificationInstanceHolder {
        public static NotificationHelper instance = new NotificationHelper();
    }

    public static NotificationHelper getInstance() {
        return NotificationInstanceHolder.instance;
    }

    public NotificationHelper() {
    }

    /**
     * Builds the first RemoteViews, which update() later replaces. This must run before show(),
     * hide() or update() have any effect.
     */
    public void init(Context context) {
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new Notification.Builder(context);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channel used on Android O and above, separate from the channel of the push-message
            // helper.
            String channelID = "1";
            NotificationChannel mChannel = new NotificationChannel(channelID, "推送通知",
                    NotificationManager.IMPORTANCE_HIGH);
            mChannel.setLightColor(context.getColor(R.color.color_FFB000));
            mChannel.enableLights(true);
            mChannel.enableVibration(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            mNotificationManager.createNotificationChannel(mChannel);
            mBuilder.setChannelId(channelID);
        }

        // The click intent carries no extras, so the receiver only learns that the notification
        // was tapped.
        Intent intent = new Intent(context, NotificationClickReceiver.class);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, REQUEST_CODE,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);

        setFreshViews(context);
        mBuilder.setContentIntent(pendingIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mBuilder.setSmallIcon(R.mipmap.notify_app_logo_icon);
        }
        // Ongoing and with auto-cancel off, the notification stays until hide() cancels it.
        mBuilder.setOngoing(true);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher_background));
        mBuilder.setAutoCancel(false);
    }

    private void setFreshViews(Context context) {
        mRemoteViews = new RemoteViews(context.getPackageName(), R.layout.permanet_notification_view);
        mBuilder.setContent(mRemoteViews);
    }

    private boolean invalid() {
        if (mNotificationManager == null) {
            return true;
        }

        if (mBuilder == null) {
            return true;
        }
        return false;
    }

    /**
     * Posts whatever the builder holds now; call update() before this to show new data.
     */
    public void show() {
        if (invalid()) {
            return;
        }
        try {
            Notification notification;
            notification = mBuilder.build();
            mNotificationManager.notify(notify_id, notification); //更新通知
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hide() {
        if (invalid()) {
            return;
        }

        try {
            mNotificationManager.cancel(notify_id);
        } catch (Exception e) {

        }
    }

    /**
     * This only hands the builder new RemoteViews, so show() must be called afterwards to post
     * the new content.
     */
    public void update(RealTimeWeatherBean realTimeWeatherBean) {
        // A null mRemoteViews means init() has not run yet, so nothing is updated.
        if (mRemoteViews == null) {
            return;
        }

        if (realTimeWeatherBean == null) {
            return;
        }
        // Fresh views each time so the queued view actions do not pile up.
        setFreshViews(MainApp.getContext());

        try {
            // A temperature of 23.5 rounds to 24 and is shown as 24 followed by the R.string.du
            // text.
            long temp = Math.round(realTimeWeatherBean.getTemperature());
            String temperatureStr = temp + BaseApplication.getContext().getResources().getString(R.string.du);
            mRemoteViews.setTextViewText(R.id.notify_temperature, temperatureStr);

            double aqi = realTimeWeatherBean.getAirQualityValue();
            // A negative air quality value leaves the layout's own air icon in place.
            if (aqi >= 0) {
                int airqualityResid = WeatherUtils.getAirQualityResId(aqi);
                mRemoteViews.setImageViewResource(R.id.notify_airquality_iv, airqualityResid);
            }

            if (!TextUtils.isEmpty(realTimeWeatherBean.getApiDesc())) {
                String apiDesc = "空气" + realTimeWeatherBean.getApiDesc();
                mRemoteViews.setTextViewText(R.id.notify_airquality, apiDesc);
            }

            mRemoteViews.setTextViewText(R.id.notify_skycon, realTimeWeatherBean.getWeatherDesc());

            mRemoteViews.setTextViewText(R.id.notify_city, realTimeWeatherBean.getCityName());

            // A zero in either bound counts as missing and blanks the range. Otherwise the range
            // is widened to include the current temperature: with min 18, max 25 and a current
            // 27.4, the high side becomes 27.
            if (realTimeWeatherBean.tempMin != 0 && realTimeWeatherBean.tempMax != 0) {
                double tem = realTimeWeatherBean.getTemperature();
                if (!TextUtils.isEmpty("" + tem)) {
                    // A failure here only skips the range text; the remaining fields are still
                    // set.
                    try {
                        String highTemp = "" + realTimeWeatherBean.tempMax;
                        String lowTemp = "" + realTimeWeatherBean.tempMin;

                        if (tem > realTimeWeatherBean.tempMax) {
                            highTemp = "" + (int) Math.round(tem);
                        }

                        if (tem < realTimeWeatherBean.tempMin) {
                            lowTemp = "" + (int) Math.round(tem);
                        }

                        String tempRangeStr = lowTemp + BaseApplication.getContext().getResources().getString(R.string.du) +
                                "~" + highTemp + BaseApplication.getContext().getResources().getString(R.string.du);
                        mRemoteViews.setTextViewText(R.id.notify_temp_range, tempRangeStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                mRemoteViews.setTextViewText(R.id.notify_temp_range, "");
            }

            // An empty publish time leaves the layout's default text.
            if (!TextUtils.isEmpty(realTimeWeatherBean.publishTime)) {
                mRemoteViews.setTextViewText(R.id.notify_publish_time, realTimeWeatherBean.publishTime + "发布");
            }

            // The first id of the returned array is the icon; a null or empty array falls back to
            // a fixed small mipmap.
            int[] weatherImgIds = WeatherUtils.getWeatherImgID(realTimeWeatherBean.getSkycon(), realTimeWeatherBean.isNight);
            if (weatherImgIds != null && weatherImgIds.length >= 1) {
                mRemoteViews.setImageViewResource(R.id.notify_icon, weatherImgIds[0]);
            } else {
                mRemoteViews.setImageViewResource(R.id.notify_icon, R.mipmap.weizhitianqi_small);
            }

            // 16：白天模式，32：夜间模式
            int nUIMode = SPUtils.getInt("UI_Mode", 16);
            LogUtils.w("dev", "================== notify 样式变更：" + nUIMode);
            // Colours must be reapplied on every update because setFreshViews discarded the
            // earlier ones; a stored value other than 16 or 32 keeps the layout's own colours.
            if (16 == nUIMode) {
                changeUIMode(false);
            } else if (32 == nUIMode) {
                changeUIMode(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Every coloured view is set in both branches. */
    private void changeUIMode(boolean isNight) {
        // Night mode hides the icon background and uses color_ffffff for temperature and weather
        // text and white_a65 for the rest; day mode uses color_262626 and color_666666 in the same
        // places.
        if (isNight) {
            mRemoteViews.setViewVisibility(R.id.notify_icon_bg, View.INVISIBLE);
            mRemoteViews.setTextColor(R.id.notify_temperature, MainApp.getContext().getResources().getColor(R.color.color_ffffff));
            mRemoteViews.setTextColor(R.id.notify_skycon, MainApp.getContext().getResources().getColor(R.color.color_ffffff));
            mRemoteViews.setTextColor(R.id.notify_city, MainApp.getContext().getResources().getColor(R.color.white_a65));
            mRemoteViews.setTextColor(R.id.notify_temp_range, MainApp.getContext().getResources().getColor(R.color.white_a65));
            mRemoteViews.setTextColor(R.id.notify_publish_time, MainApp.getContext().getResources().getColor(R.color.white_a65));
            mRemoteViews.setTextColor(R.id.notify_airquality, MainApp.getContext().getResources().getColor(R.color.white_a65));
        } else { //白天深色模式
            mRemoteViews.setViewVisibility(R.id.notify_icon_bg, View.VISIBLE);
            mRemoteViews.setTextColor(R.id.notify_temperature, MainApp.getContext().getResources().getColor(R.color.color_262626));
            mRemoteViews.setTextColor(R.id.notify_skycon, MainApp.getContext().getResources().getColor(R.color.color_262626));
            mRemoteViews.setTextColor(R.id.notify_city, MainApp.getContext().getResources().getColor(R.color.color_666666));
            mRemoteViews.setTextColor(R.id.notify_temp_range, MainApp.getContext().getResources().getColor(R.color.color_666666));
            mRemoteViews.setTextColor(R.id.notify_publish_time, MainApp.getContext().getResources().getColor(R.color.color_666666));
            mRemoteViews.setTextColor(R.id.notify_airquality, MainApp.getContext().getResources().getColor(R.color.color_666666));
        }
    }
}
