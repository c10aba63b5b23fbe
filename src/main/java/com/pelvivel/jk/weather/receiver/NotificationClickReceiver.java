/*
 * Routes a click on the resident weather notification. It logs and tracks the click and collapses
 * the status bar. If NotificationUtil reports the app running, it starts MainActivity with a
 * "from" extra chosen by the KEY_NOTIFY_ACTION extra; otherwise it starts FlashActivity.
 */
package com.pelvivel.jk.weather.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.modules.flash.FlashActivity;

import com.hy.jk.weather.utils.NotificationUtil;
import unnamed.WeatherNotificationManager;
import unnamed.EventTracker;

/**
 * Notification PendingIntent 跳转的广播
 */
public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isRunning = NotificationUtil.isAppRunning(context);
        Log.w(MsgNotificationClickReceiver.LOG_TAG, "isRunning = " + isRunning);
        EventTracker.trackEvent("点击常驻通知栏");
        String action = intent.getStringExtra("KEY_NOTIFY_ACTION");
        String cityCode = intent.getStringExtra("district");
        //收起通知栏
        WeatherNotificationManager.collapseStatusBar(context);
        // For example, action NOTIFY_ACTION_WATER with district "X" starts MainActivity with
        // from=click_lock_waterDetail and cityCode="X".
        if (isRunning) {  //如果activity正在运行
            if ("NOTIFY_ACTION_WATER".equals(action)) {
                Intent i = new Intent(context, MainActivity.class);
                i.putExtra("from", "click_lock_waterDetail");
                i.putExtra("cityCode", cityCode);
                // FLAG_ACTIVITY_NEW_TASK is needed because the receiver's context is not an
                // Activity.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            } else if ("NOTIFY_ACTION_15DAY".equals(action)) {  //15天
                Intent i = new Intent(context, MainActivity.class);
                i.putExtra("from", "click_notification_day15");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("type", "7");
                // pushData carries the action string itself.
                i.putExtra("pushData", action);
                context.startActivity(i);
            } else {
                Intent i = new Intent(context, MainActivity.class);
                i.putExtra("from", "click_notification_enter");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        } else {

            // When the app is not running, the action and district extras are not passed on, so
            // the launch starts plainly at FlashActivity.
            Intent i = new Intent(context, FlashActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);

        }

    }
}
