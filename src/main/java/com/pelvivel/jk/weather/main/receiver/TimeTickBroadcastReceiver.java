package com.pelvivel.jk.weather.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.MessageDispatcher;

/**
 * Counts the minute ticks and asks the home screen for fresh real-time weather every
 * {@link #REFRESH_MINUTES} minutes since the last update.
 */
public class TimeTickBroadcastReceiver extends BroadcastReceiver {
    public static final int REFRESH_MINUTES = 10;
    public int mMinutes = 0;

    /** Real-time weather was just updated: start counting again. */
    public void refresh() {
        mMinutes = 0;
    }

    public void resetRealTime() {
        refresh();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
            return;
        }
        if (++mMinutes >= REFRESH_MINUTES) {
            mMinutes = 0;
            MessageDispatcher.getInstance().send("msg_request_realtime_weather", null);
        }
    }
}
