/*
 * Shows download progress in the notification shade and, once the download is done, turns the same
 * notification into a tap-to-install entry. DownloadNotifierBuilder collects a context and file
 * name, and build passes them to the private constructor, which at once creates the notification
 * manager, the channel and the Notification.Builder. Callers then call showNotification,
 * updateProgress as often as needed and finally showInstallNotification. They pass the same id
 * each time so Android replaces one notification instead of stacking new ones; allocateId supplies
 * such ids.
 */
package com.hy.jk.weather.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.comm.xn.libary.utils.FormatUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.service.DownIntentService;

/**
 * ================================================
 * <p>
 * 升级通知栏工具类
 * <p>
 * ================================================
 */
public class DownloadNotifier {

    private int notificationId = 2345;
    private NotificationManager notificationManager = null;// 通知管理器
    private Notification.Builder builder = null;
    /**
     * Static, so ids handed out by allocateId differ across all instances in the process: the
     * first call returns 2000, the next 2001.
     */
    private static int idCounter = 2000;

    private String title;
    private String fileName;

    private Context context;

    private DownloadNotifier(DownloadNotifierBuilder builder) {
        this.context = builder.context;
        this.title = builder.getTitle(builder);
        // The file name must be set on the builder before build, because initNotification reads it
        // immediately for the title; an unset name is concatenated as the text null.
        this.fileName = builder.getFileName(builder);
        initNotification(context);
    }

    public static int allocateId() {
        return idCounter++;
    }

    public void initNotification(Context context) {
        // 获取通知管理器
        notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        builder = new Notification.Builder(context);
        // Channels exist only from Android O. There, a low-importance channel with lights and
        // vibration turned off keeps repeated progress updates quiet, and the builder is bound to
        // that channel's id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("2000", "下载进度",NotificationManager.IMPORTANCE_LOW );
            channel.setLightColor( context.getColor(R.color.color_FFB000) );
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(channel);
            builder.setChannelId("2000");
        }
        builder.setSmallIcon(R.mipmap.weather_app_logo_icon)
                .setContentTitle("正在下载" + fileName)
                .setPriority(Notification.PRIORITY_MAX)
                .setOngoing(true)
                .setAutoCancel(false);
    }

    public void showNotification(int notificationId) {
        if (builder == null) {
            return;
        }
        if (notificationManager == null) {
            return;
        }
        notificationManager.notify(notificationId, builder.build());// 通过通知管理器来发起通知
    }

    public void updateProgress(int notificationId, int total, int progress) {

        if (builder == null) {
            return;
        }

        if (notificationManager == null) {
            return;
        }

        // The final false makes the bar determinate, filled to progress out of total, and the text
        // shows both sizes as formatted by FormatUtils.
        builder.setProgress(total, progress, false)
                .setContentText( FormatUtils.formatSize(progress) + "/" + FormatUtils.formatSize(total));
        notificationManager.notify(notificationId, builder.build());
    }


    public void showInstallNotification(int notificationId, String apkPath) {
        if (builder == null) {
            return;
        }

        if (notificationManager == null) {
            return;
        }

        if (context == null) {
            return;
        }

        notificationManager.notify(notificationId, builder.build());

        Intent intent = new Intent(context, DownIntentService.class);
        intent.putExtra("EXTRA_PATH", apkPath);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching pending intent but replaces
        // its extras, so the latest apk path is the one DownIntentService receives on tap.
        PendingIntent pending = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setContentIntent(pending)
                .setContentText("下载完成， 请点击安装")
                .setOngoing(false)
                .setAutoCancel(true);
        notificationManager.notify(notificationId, builder.build());
    }

    public static class DownloadNotifierBuilder {
        public final Context context;
        private String title;
        private String fileName;

        public DownloadNotifierBuilder(Context context) {
            this.context = context;
        }

        public static String getTitle(DownloadNotifierBuilder builder) {
            return builder.title;
        }

        public static String getFileName(DownloadNotifierBuilder builder) {
            return builder.fileName;
        }

        public DownloadNotifier build() {
            return new DownloadNotifier(this);
        }


        public DownloadNotifierBuilder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public DownloadNotifierBuilder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
