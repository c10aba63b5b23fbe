/*
 * Passes network connectivity changes to one listener: on each CONNECTIVITY_ACTION broadcast it
 * reads the current state through NetUtil.getNetWorkState and hands that int to the listener, if
 * one is set. Broadcasts with other actions are ignored.
 */
package com.norteren.appupdate.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.norteren.appupdate.utils.NetUtil;

import unnamed.Logger;

public class NetworkConnectChangedReceiver extends BroadcastReceiver {
    public static final String TAG = "NetworkConnectChangedReceiver";

    public void onReceive(Context context, Intent intent) {
        Logger.d(TAG, "NetworkConnectChangedReceiver->onReceive()");
        String action = intent.getAction();
        if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            Logger.d(TAG, "NetworkConnectChangedReceiver->onReceive()->CONNECTIVITY_ACTION");
            // 检测到网络变化，获取当前网络状态
            int state = NetUtil.getNetWorkState(context);
            if (listener != null) {
                listener.onChangeListener(state);
            }
        }
    }

    /**
     * Only one listener is kept; setListener replaces any earlier one, and setting null stops
     * callbacks.
     */
    public NetChangeListener listener;

    public void setListener(NetChangeListener listener) {
        this.listener = listener;
    }

    public interface NetChangeListener {
        void onChangeListener(int type);
    }
}
