/*
 * Listens for connectivity broadcasts and, when a network comes up, passes its state to
 * VersionUpdateHelper so a pending silent or front download can start. registerReceiver must run
 * first, because it stores the context forwarded to the download logic and attaches this object as
 * the receiver's listener. unRegisterReceiver detaches the broadcast again.
 */
package com.norteren.appupdate.helpers;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.norteren.appupdate.receivers.NetworkConnectChangedReceiver;
import com.norteren.appupdate.utils.HelpCheckUtil;

import unnamed.Logger;

public class NetworkRegisterHelper implements NetworkConnectChangedReceiver.NetChangeListener {
    public static final String TAG = "NetworkRegisterHelper";
    public NetworkConnectChangedReceiver networkConnectChangedReceiver;
    public Context mContext;

    public NetworkRegisterHelper() {
        // The receiver is created once per helper, so register and unregister act on the same
        // object.
        networkConnectChangedReceiver = new NetworkConnectChangedReceiver();
    }


    @Override
    public void onChangeListener(int networkState) {
        // State 0 means no connection and starts nothing; every other state is forwarded.
        if (0 == networkState) {
            // 没有连接网络
            Logger.log(TAG, "NetworkRegisterHelper->没有网络链接哦");
        } else {
            // 有网络
            Logger.log(TAG, "NetworkRegisterHelper->有网络");
            // Returns without downloading whenever HelpCheckUtil.isFastDoubleEnter() is true, so
            // repeated broadcasts do not each start a download.
            if (HelpCheckUtil.isFastDoubleEnter()) {
                // 短时间内重复进入则忽略
                return;
            } else {
                // mContext is the context saved by registerReceiver.
                VersionUpdateHelper.getInstance().downloadApkByNetworkState(mContext, networkState);
            }
        }
    }


    /**
     * @description: 广播接收 判断当前网络状态
     */
    public void registerReceiver(Context context) {
        if (context == null) {
            return;
        }
        // Saved before registering, so onChangeListener has a context to pass on once broadcasts
        // arrive.
        mContext = context;
        if (networkConnectChangedReceiver == null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(networkConnectChangedReceiver, filter);

        networkConnectChangedReceiver.setListener(this::onChangeListener);
    }


    /**
     * @description: 取消广播接收
     */
    public void unRegisterReceiver(Context context) {
        if (context == null) {
            return;
        }
        try {
            // Android throws IllegalArgumentException for a receiver that is not registered, for
            // example on a second call, and the catch absorbs it.
            context.unregisterReceiver(networkConnectChangedReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
