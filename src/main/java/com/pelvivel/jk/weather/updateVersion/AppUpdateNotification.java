package com.pelvivel.jk.weather.updateVersion;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Notification showing the progress of the new version's download.
 */
public class AppUpdateNotification {
    private static final String CHANNEL_ID = "app_update";
    private static final int NOTIFICATION_ID = 0x7e01;

    private final Context mContext;
    private final NotificationManager mManager;

    public AppUpdateNotification(Context context) {
        mContext = context.getApplicationContext();
        mManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mManager != null) {
            mManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "版本更新", NotificationManager.IMPORTANCE_LOW));
        }
    }

    /**
     * progress: 0-100.
     */
    public void showProgress(int progress) {
        if (mManager == null) {
            return;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(mContext.getApplicationInfo().icon)
                .setContentTitle("正在下载新版本")
                .setProgress(100, progress, false)
                .setOnlyAlertOnce(true)
                .setOngoing(progress < 100);
        mManager.notify(NOTIFICATION_ID, builder.build());
    }

    public void cancel() {
        if (mManager != null) {
            mManager.cancel(NOTIFICATION_ID);
        }
    }
}
