/*
 * Drives the status-bar notification for one download. The private constructor copies the file
 * name from NotificationBuilder and then calls init, which sets up the NotificationManager, a
 * low-importance channel on Android 8.0 and later, and an ongoing base builder. Callers then call
 * updateProgress repeatedly with an id from generateId and end with showSuccessNotification or
 * showFailedNotification, all reusing that one builder. The final notices carry PendingIntents
 * back to XNDownIntentService: tapping success installs the file, tapping failure re-sends the
 * download.
 */
package com.comm.xn.libary.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.comm.xn.libary.R;
import com.comm.xn.libary.utils.FormatUtils;

/**
 * 通知栏下载进度管理
 */
public class DownloadNotification {

    /**
     * Static counter shared by all instances; each generateId call returns the current value and
     * then advances it, so ids run 2000, 2001, 2002 in call order.
     */
    private static int nextId = 2000; // 下一个通知的id
    private int notificationId = 2345;
    private NotificationManager notificationManager = null; // 通知栏管理
    private Notification.Builder builder = null; // 通知栏构造器
    private Context context;
    private String url;
    private String fileName;

    /**
     * The file name is assigned before init runs, because init puts it into the content title.
     */
    private DownloadNotification(NotificationBuilder builder) {
        this.context = builder.context;
        url = NotificationBuilder.getUrl(builder);
        fileName = NotificationBuilder.getFileName(builder);
        // 初始化
        init(context);
    }

    /**
     * 获得一个唯一的id
     */
    public static int generateId() {
        return nextId++;
    }

    /**
     * 下载失败
     */
    public void showFailedNotification(int notificationId, String url) {
        if (builder == null) {
            return;
        }
        if (notificationManager == null) {
            return;
        }
        if (context == null) {
            return;
        }
        // 把原来的通知取消掉
        notificationManager.cancel(notificationId);
        // 下载失败
        Intent intent = new Intent(context, XNDownIntentService.class);
        // Tapping the failure notice sends ACTION_DOWNLOAD with the same URL and file name back to
        // the service, retrying the download.
        intent.setAction(XNDownIntentService.ACTION_DOWNLOAD);
        intent.putExtra(XNDownIntentService.EXTRA_URL, url);
        intent.putExtra(XNDownIntentService.EXTRA_FILE_NAME, fileName);
        // The notification id doubles as the request code, and FLAG_UPDATE_CURRENT replaces the
        // extras of an existing PendingIntent with that code.
        PendingIntent pendingIntent = PendingIntent.getService(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent)
                .setContentText("下载失败， 请点击重试")
                .setOngoing(false)
                .setAutoCancel(true); // 点击后销毁通知

        // A fresh id makes this a new notification rather than a repost of the cancelled one.
        notificationManager.notify(DownloadNotification.generateId(), builder.build());
    }

    /**
     * 显示成功通知
     */
    public void showSuccessNotification(int notificationId, String path) {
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

        // 点击后安装
        Intent intent = new Intent(context, XNDownIntentService.class);
        // No action is set, so onHandleIntent takes its install branch for this path.
        intent.putExtra(XNDownIntentService.EXTRA_PATH, path);
        PendingIntent pendingIntent = PendingIntent.getService(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent)
                .setContentText("下载完成， 请点击安装")
                .setOngoing(false)
                .setAutoCancel(true); // 点击后销毁通知

        // Same id as the progress notification, so this replaces it; no longer ongoing and
        // auto-cancelling, it can be swiped away and disappears on tap.
        notificationManager.notify(notificationId, builder.build());
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // 创建通知构造器
        builder = new Notification.Builder(context);

        // 适配8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Every instance registers this same channel id, so the system keeps a single channel
            // for all downloads.
            String channelId = "2000";
            String channelName = "下载进度";
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            mChannel.setLightColor(context.getColor(R.color.color_FFB000));
            mChannel.enableLights(false);
            mChannel.enableVibration(false);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(mChannel);
            builder.setChannelId(channelId);
        }
        // Base state for every later post: ongoing, so it cannot be swiped away mid-download, and
        // not cancelled on tap.
        builder.setSmallIcon(R.mipmap.weather_app_logo_icon)
                .setContentTitle("正在下载" + this.fileName)
                .setPriority(Notification.PRIORITY_MAX) // 设置优先级
                .setOngoing(true) // 常驻通知
                .setAutoCancel(false); // 点击不会消失
    }


    /**
     * Re-posts whatever the builder holds now, without changing text or progress.
     */
    public void updateNotification(int notificationId) {
        if (builder == null) {
            return;
        }
        if (notificationManager == null) {
            return;
        }
        // 更新
        notificationManager.notify(notificationId, builder.build());
    }

    /**
     * 更新下载进度
     *
     * @param maxProgress      最大进度
     * @param currentProgress 当前进度
     */
    public void updateProgress(int notificationId, int maxProgress, int currentProgress) {
        if (builder == null) {
            return;
        }
        if (notificationManager == null) {
            return;
        }

        // A determinate bar: with max 1024000 and current 512000 it is half full, and the text
        // shows both sizes as FormatUtils formats them.
        builder.setProgress(maxProgress, currentProgress, false)
                .setContentText(FormatUtils.formatSize(currentProgress) + "/" + FormatUtils.formatSize(maxProgress));
        notificationManager.notify(notificationId, builder.build());
    }

    /**
     * 构造器
     */
    public static class NotificationBuilder {

        public final Context context;
        private String url;
        private String fileName;


        public NotificationBuilder(Context context) {
            this.context = context;
        }

        /**
         * Static accessors let the outer constructor read the builder's private fields.
         */
        public static String getUrl(NotificationBuilder builder) {
            return builder.url;
        }

        public static String getFileName(NotificationBuilder builder) {
            return builder.fileName;
        }

        /**
         * url and fileName stay null unless their setters ran before build.
         */
        public DownloadNotification build() {
            return new DownloadNotification(this);
        }

        public NotificationBuilder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public NotificationBuilder setUrl(String url) {
            this.url = url;
            return this;
        }
    }
}
