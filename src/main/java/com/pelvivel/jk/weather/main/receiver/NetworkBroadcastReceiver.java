package com.pelvivel.jk.weather.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import unnamed.NetworkChangeListener;

/**
 * Tells its listener whether the device is online after every connectivity change.
 */
public class NetworkBroadcastReceiver extends BroadcastReceiver {
    public NetworkChangeListener mListener;

    public void setNetworkChangeListener(NetworkChangeListener listener) {
        this.mListener = listener;
    }

    public void setChangeListener(NetworkChangeListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mListener == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        mListener.onNetworkChanged(info != null && info.isConnected());
    }
}
