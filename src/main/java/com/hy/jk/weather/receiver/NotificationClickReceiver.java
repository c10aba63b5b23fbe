/*
 * Handles taps on the persistent notification. It logs whether the app is running, records an
 * analytics event and collapses the status bar, then opens a screen. When the app is running it
 * opens MainActivity, with extras chosen by the KEY_NOTIFY_ACTION extra; otherwise it opens
 * FlashActivity with no extras.
 */
package com.hy.jk.weather.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.hy.jk.weather.helper.WeatherNotificationHelper;
import com.hy.jk.weather.main.activity.MainActivity;
import com.hy.jk.weather.modules.flash.FlashActivity;
import com.hy.jk.weather.utils.AnalyticsUtils;
import com.hy.jk.weather.utils.NotificationUtil;

/**
 * 常驻通知栏点击广播
 */
public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Read first because the branch below uses it to choose between MainActivity and
        // FlashActivity.
        boolean isRunning = NotificationUtil.isAppRunning(context);
        Log.w("dkk", "isRunning = " + isRunning);
        AnalyticsUtils.onEvent("点击常驻通知栏");
        String action = intent.getStringExtra("KEY_NOTIFY_ACTION");
        String cityCode = intent.getStringExtra("district");

        WeatherNotificationHelper.collapseStatusBar(context);
        if (isRunning) {
            // With the constant on the left, a missing (null) action falls through to the default
            // branch instead of throwing.
            if ("NOTIFY_ACTION_WATER".equals(action)) {
                Intent intent1 = new Intent(context, MainActivity.class);
                intent1.putExtra("from", "click_lock_waterDetail");
                intent1.putExtra("cityCode", cityCode);
                // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an
                // activity, and starting an activity from such a context without this flag fails.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1);
            } else if ("NOTIFY_ACTION_15DAY".equals(action)) {
                Intent intent1 = new Intent(context, MainActivity.class);
                intent1.putExtra("from", "click_notification_day15");
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent1.putExtra("type", "7");
                // The action string itself is passed as pushData, together with type "7".
                intent1.putExtra("pushData", action);
                context.startActivity(intent1);
            } else {
                Intent intent1 = new Intent(context, MainActivity.class);
                intent1.putExtra("from", "click_notification_enter");
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1);
            }
        } else {
            // On this path the action and the city code read above are not forwarded.
            Intent intent1 = new Intent(context, FlashActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent1);
        }
    }
}
