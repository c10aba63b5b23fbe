/*
 * Posts the app's local notifications and answers related app-state questions. showNotify,
 * showWarnNotification and initDownloadNotification each fetch the system NotificationManager and
 * start a fresh Builder, storing both in shared static fields, so the most recent of these calls
 * decides what getBuilder, setProgress and refreshNotification act on. Posted notifications take
 * their id from the static notificationId counter, and on Android O and later the channel named by
 * ChannelUtil is created before building. Taps open MainActivity; a weather warning arriving while
 * the app is in the foreground goes out as an EventBus event instead of a notification.
 */
package com.hy.jk.weather.utils;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.Notification.Builder;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.comm.common_sdk.utils.ChannelUtil;
import com.comm.xn.libary.utils.AppExitUtils;
import com.pelvivel.jk.weather.R;
import com.hy.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.main.activity.MainActivity;

import java.util.List;

import event.WarnWeatherPushEvent;
import unnamed.Logger;

import org.simple.eventbus.EventBus;

/**
 * @desc : 通知工具类
 */
public class NotificationUtil {

    private static final String TAG = "NotificationUtil";
    private static Context appContext;
    /**
     * The notification most recently built by showNotify or showWarnNotification.
     */
    private static Notification notification;
    private static NotificationManager notificationManager;
    /**
     * Null until one of the init or show methods runs, so setProgress and refreshNotification must
     * be called after one of them.
     */
    private static Builder builder;
    /**
     * Starts at 1; showNotify and showWarnNotification post under it and then add one, while
     * refreshNotification posts under it without adding.
     */
    public static int notificationId = 1;

    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

    private NotificationUtil() {
    }

    public static Builder getBuilder() {
        return builder;
    }

    public static NotificationManager getNotificationManager() {
        return notificationManager;
    }

    /**
     * 跳转到app通知设置
     *
     * @param context
     */
    public static void openNotificationSettings(Context context) {
        try {
            Intent intent = new Intent();

            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // 8.0及以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                intent.putExtra("android.intent.extra.CHANNEL_ID", context.getApplicationInfo().uid);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                intent.putExtra("app_package", context.getPackageName());
                intent.putExtra("app_uid", context.getApplicationInfo().uid);
            }
            // A failure to start, such as no activity handling the action, drops into the catch,
            // which opens the app details screen instead; if that fails too, the user gets a toast
            // asking them to turn notifications on by hand.
            context.startActivity(intent);
        } catch (Exception e) {
            try {
                Logger.log(TAG, e.getMessage());
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                return;
            } catch (Exception e1) {
                Logger.log(TAG, e1.getMessage());
                AppExitUtils.showToast("请手动在设置中打开通知");
                e1.printStackTrace();
            }
        }
    }

    /**
     * 是否活跃，前台应用
     *
     * @param context 上下文
     * @return true 活跃
     */
    public static boolean isAppForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // A null process list counts as not foreground.
        if (appProcesses == null) {
            return false;
        }

        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // Only a process whose name is exactly the package name and whose importance is
            // IMPORTANCE_FOREGROUND counts.
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }

        return false;
    }

    /**
     * 是否正在运行
     *
     * @param context 上下文
     * @return true 正在运行
     */
    public static boolean isAppRunning(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 100 tasks are checked; the app counts as running when it owns the top or the
        // base activity of any of them.
        List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(100);
        boolean isAppRunning = false;
        String MY_PKG_NAME = context.getPackageName();
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.topActivity.getPackageName().equals(MY_PKG_NAME) || info.baseActivity.getPackageName().equals(MY_PKG_NAME)) {
                isAppRunning = true;
                Log.i("ActivityService isRun()", info.topActivity.getPackageName() + " info.baseActivity.getPackageName()=" + info.baseActivity.getPackageName());
                break;
            }
        }
        Log.i("ActivityService isRun()", "com.ad 程序  ...isAppRunning......" + isAppRunning);
        return isAppRunning;
    }


    /**
     * Only changes the shared builder; nothing appears until refreshNotification posts it. false
     * asks for a determinate bar, e.g. setProgress(100, 40) shows 40 percent.
     */
    public static void setProgress(int max, int progress) {
        builder.setProgress(max, progress, false);
    }

    /**
     * Builds the download notification without posting it. Its PendingIntent has no extras and
     * uses request code 0. showNotify uses other request codes, so this leaves the type and
     * areaCode of a showNotify notification still on screen alone.
     */
    public static void initDownloadNotification(Context appContext) {
        notificationManager = (NotificationManager) appContext.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        builder = new Builder(appContext);
        Intent nfIntent = new Intent(appContext, MainActivity.class);
        //告诉系统去启动谁？启动过程中传递的数据
        PendingIntent pi = PendingIntent.getActivity(appContext, 0, nfIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The channel and the builder both take ChannelUtil.getChannel(), so the builder posts
            // into the channel created here.
            NotificationChannel notificationChannel = new NotificationChannel(ChannelUtil.getChannel(), "推送通知", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setLightColor(appContext.getColor(R.color.color_FFB000));
            notificationChannel.enableLights(true);//指示灯
            notificationChannel.enableVibration(true);//震动
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(ChannelUtil.getChannel());
        }

        // Nothing is posted here; a later refreshNotification posts this builder under the current
        // notificationId.
        builder.setSmallIcon(R.mipmap.weather_app_logo_icon)//图标
                .setContentTitle("下载")
                .setContentText("正在下载。。。")
                //震动
                .setDefaults(Notification.DEFAULT_VIBRATE)
                //通知的类型
                .setPriority(Notification.PRIORITY_MAX)
                //点击通知自动删除通知
                .setAutoCancel(true)
                //点击意图
                .setContentIntent(pi);
    }

    /**
     * Builds and posts one notification whose tap opens MainActivity with type and areaCode as
     * extras. Because it replaces the shared manager and builder, later setProgress and
     * refreshNotification calls act on this notification's builder, not the download one.
     */
    public static void showNotify(Context appContext, String title, String content, String areaCode, int type) {
        Logger.log(TAG, "----showNotify notification----------");
        notificationManager = (NotificationManager) appContext.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        builder = new Builder(appContext);
        Intent nfIntent = new Intent(appContext, MainActivity.class);
        //告诉系统去启动谁？启动过程中传递的数据
        nfIntent.putExtra("type", type);
        nfIntent.putExtra("areaCode", areaCode);
        // The request code follows the notification id (negated, so it stays apart from 0),
        // giving each notification its own PendingIntent with its own type and areaCode.
        PendingIntent pi = PendingIntent.getActivity(appContext, -notificationId, nfIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(ChannelUtil.getChannel(), "推送通知", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setLightColor(appContext.getColor(R.color.color_FFB000));
            notificationChannel.enableLights(true);//指示灯
            notificationChannel.enableVibration(true);//震动
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(ChannelUtil.getChannel());
        }

        builder.setSmallIcon(R.mipmap.weather_app_logo_icon)//图标
                .setContentTitle(title)
                .setContentText(content)
                //震动
                .setDefaults(Notification.DEFAULT_VIBRATE)
                //通知的类型
                .setPriority(Notification.PRIORITY_MAX)
                //点击通知自动删除通知
                .setAutoCancel(true)
                //点击意图
                .setContentIntent(pi);
        notification = builder.build();
        // Posts under the current id and then advances it, e.g. the first call posts id 1 with
        // request code -1 and leaves the counter at 2.
        notificationManager.notify(notificationId++, notification);
    }

    /**
     * Rebuilds the shared builder and posts it under notificationId as it stands, with no
     * increment; after a show call that is one past the id just used, so repeated calls replace
     * the same notification until the counter moves.
     */
    public static void refreshNotification() {
        notificationManager.notify(notificationId, builder.build());
    }


    /**
     * The manager and builder fields are replaced even on the foreground path, where nothing is
     * posted.
     */
    public static void showWarnNotification(Context appContext, WarnWeatherPushEntity weatherPushEntity) {
        Logger.log(TAG, "----showWarnNotification----------");
        notificationManager = (NotificationManager) appContext.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        builder = new Builder(appContext);
        Intent nfIntent = new Intent(appContext, MainActivity.class);

        /**
         * 判断app是否在前台活跃
         */
        boolean app_foreground = NotificationUtil.isAppForeground(appContext);
        if (app_foreground) {
            /**
             * 前台情况下，使用 EventBus：直接在MainActivity接收事件处理
             */
            WarnWeatherPushEvent pushWarn = new WarnWeatherPushEvent(weatherPushEntity);
            // Posted on EventBus's default instance; nothing is shown in the status bar on this
            // path.
            EventBus.getDefault().post(pushWarn);
        } else {
            /**
             * 后台情况下，使用 创建notification：点击推送通知，在MainActivity当前activity中接收消息，
             * 对于type==3且存在warnWeatherPush数据，显示预警弹框
             */
            Bundle bundle = new Bundle();

            // The whole entity travels in the intent as a Serializable under the key
            // receive_warnWeatherPush.
            bundle.putSerializable("receive_warnWeatherPush", weatherPushEntity);
            nfIntent.putExtras(bundle);
            // Type 3, the entity key and areaCode must match what MainActivity reads.
            // weatherPushEntity must not be null here. As in showNotify, the request code follows
            // the notification id, so each warning keeps its own entity and areaCode.
            nfIntent.putExtra("type", 3);
            nfIntent.putExtra("areaCode", weatherPushEntity.getAreaCode());
            //告诉系统去启动谁？启动过程中传递的数据
            PendingIntent pi = PendingIntent.getActivity(appContext, -notificationId, nfIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(ChannelUtil.getChannel(), "推送通知", NotificationManager.IMPORTANCE_LOW);
                notificationChannel.setLightColor(appContext.getColor(R.color.color_FFB000));
                notificationChannel.enableLights(true);//指示灯
                notificationChannel.enableVibration(true);//震动
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                notificationManager.createNotificationChannel(notificationChannel);
                builder.setChannelId(ChannelUtil.getChannel());
            }

            // Title and text come from the entity's subtitle and subDesc.
            builder.setSmallIcon(R.mipmap.weather_app_logo_icon)//图标
                    .setContentTitle(weatherPushEntity.getSubtitle())
                    .setContentText(weatherPushEntity.getSubDesc())
                    //震动
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    //通知的类型
                    .setPriority(Notification.PRIORITY_MAX)
                    //点击通知自动删除通知
                    .setAutoCancel(true)
                    //点击意图
                    .setContentIntent(pi);
            notification = builder.build();
            // As in showNotify, the post uses the current id and then advances the shared counter.
            notificationManager.notify(notificationId++, notification);
        }
    }
}
