package com.common.upgrade.receivers;

/**
 * 网络变化广播，回调当前网络类型（0 无网络）
 */
public class NetworkConnectChangedReceiver extends com.norteren.appupdate.receivers.NetworkConnectChangedReceiver {

    public interface NetworkChangeListener {
        void onNetworkChanged(int type);
    }
}
