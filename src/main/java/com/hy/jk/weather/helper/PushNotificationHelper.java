/*
 * Singleton that sets up a high-importance notification channel, with lights and vibration, for
 * push messages. It also checks whether a received push entity has the fields its style needs.
 * init must run before cancel does anything; until then the manager and builder are null and
 * cancel returns early. Text colours for a notification view follow a stored UI mode.
 */
package com.hy.jk.weather.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.hy.jk.weather.jpush.entitys.PushEntity;
import com.hy.jk.weather.utils.KeepLiveStore;

public class PushNotificationHelper {

    public static class SingletonHolder {
        public static PushNotificationHelper instance = new PushNotificationHelper();

        private SingletonHolder() {
        }
    }

    public static PushNotificationHelper getInstance() {
        return SingletonHolder.instance;
    }

    private static int notifyId = 6;
    private int pushNotifyId = 6540;

    //创建Notification需要的通道Id
    private String channelId = "6321";
    private Context context = null;
    private NotificationManager notificationManager = null;
    private NotificationCompat.Builder builder = null;
    private RemoteViews remoteViews = null;

    private PushNotificationHelper() {

    }

    /**
     * The channel is created only on API 26 and later, where a notification posted without a
     * channel is not shown; the builder is bound to the same channel id.
     */
    public void init(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        builder = new NotificationCompat.Builder(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "推送通知", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setLightColor(context.getColor(R.color.color_FFB000));                     //led灯效果
            notificationChannel.enableLights(true);                                          //开启gled灯，如果设备有的话。
            notificationChannel.enableVibration(true);                                       //开启震动，如果有的话
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(channelId);
        }
    }

    /**
     * Validation rules: style must be non-empty; a download push needs download_url and any other
     * push needs open_url. Styles "1" and "2" also need title, desc and icon_url, style "3" needs
     * pic_url, and any other style is rejected. Example: style "3" with is_download false, an
     * open_url and a pic_url passes even without a title.
     */
    public boolean isValidEntity(PushEntity entity) {
        if (TextUtils.isEmpty(entity.style)) {
            return false;
        }

        if (entity.is_download && TextUtils.isEmpty(entity.download_url)) {
            return false;
        }
        if (!entity.is_download && TextUtils.isEmpty(entity.open_url)) {
            return false;
        }
        if ("1".equals(entity.style) || "2".equals(entity.style)) {
            if (TextUtils.isEmpty(entity.title) || TextUtils.isEmpty(entity.desc) || TextUtils.isEmpty(entity.icon_url)) {
                return false;
            }
        } else if ("3".equals(entity.style)) {
            if (TextUtils.isEmpty(entity.pic_url)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    public void cancel() {
        if (isNotReady()) {
            return;
        }
        // Exceptions from the manager are swallowed, so cancel never throws.
        try {
            notificationManager.cancel(notifyId);
        } catch (Exception e) {

        }
    }

    private boolean isNotReady() {
        return (null == notificationManager) || (null == builder);
    }

    private void applyTextColors() {
        // 16 时由 DarkModeHelper 判断，32 时固定使用深色
        int uiMode = KeepLiveStore.getInt("UI_Mode", 16);
        // Mode 16, which is also the default when nothing is stored, defers to DarkModeHelper, and
        // mode 32 forces the white colours. Any other value gets the dark grey colours on the
        // title and description.
        if (16 == uiMode ? DarkModeHelper.getInstance().isDarkMode() : 32 == uiMode) {
            remoteViews.setTextColor(R.id.msg_notify_title, MainApp.getContext().getResources().getColor(R.color.color_ffffff));
            remoteViews.setTextColor(R.id.msg_notify_desc, MainApp.getContext().getResources().getColor(R.color.white_70));
        } else {
            remoteViews.setTextColor(R.id.msg_notify_title, MainApp.getContext().getResources().getColor(R.color.color_262626));
            remoteViews.setTextColor(R.id.msg_notify_desc, MainApp.getContext().getResources().getColor(R.color.color_666666));
        }
    }
}
