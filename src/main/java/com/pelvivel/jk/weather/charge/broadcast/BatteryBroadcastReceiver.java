package com.pelvivel.jk.weather.charge.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * Keeps the last known battery state (level in percent, plugged in or not), registered by the
 * application for the battery and power broadcasts.
 */
public class BatteryBroadcastReceiver extends BroadcastReceiver {
    public static volatile int sBatteryLevel = -1;
    public static volatile boolean sIsCharging;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        switch (intent.getAction()) {
            case Intent.ACTION_BATTERY_CHANGED:
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                if (level >= 0 && scale > 0) {
                    sBatteryLevel = level * 100 / scale;
                }
                sIsCharging = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
                break;
            case Intent.ACTION_POWER_CONNECTED:
                sIsCharging = true;
                break;
            case Intent.ACTION_POWER_DISCONNECTED:
                sIsCharging = false;
                break;
            default:
                break;
        }
    }
}
