package com.pelvivel.jk.weather.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ScreenStateListener;

/**
 * Tells its listener when the screen goes off (true) or on (false) and when the user unlocks.
 */
public class ScreenBroadcastReceiver extends BroadcastReceiver {
    public ScreenStateListener mListener;

    public void setScreenStateListener(ScreenStateListener listener) {
        this.mListener = listener;
    }

    public void setScreenListener(ScreenStateListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mListener == null) {
            return;
        }
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            mListener.onScreenStateChanged(true);
        } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
            mListener.onScreenStateChanged(false);
        } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
            mListener.onUserPresent();
        }
    }
}
