/*
 * Singleton that registers a NetworkConnectChangedReceiver for connectivity broadcasts and routes
 * the receiver's callbacks back to onNetworkChanged. register must run before anything useful
 * happens, because it stores the Context that onNetworkChanged later passes on. A non-zero network
 * type is forwarded to VersionUpdateHelper.handleNetworkChange, but only when
 * ClickThrottle.isFastClick returns false. unregister removes the same receiver object from the
 * Context it is given.
 */
package com.common.upgrade;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import app.versionupdate.VersionUpdateHelper;
import com.common.upgrade.j.ClickThrottle;
import com.common.upgrade.j.Logger;
import com.common.upgrade.receivers.NetworkConnectChangedReceiver;

/**
 * @Package: com.common.upgrade
 * @ClassName: NetworkRegisterHelper
 * @Description: 网络监听注册
 */
public class NetworkRegisterHelper implements NetworkConnectChangedReceiver.NetworkChangeListener {

    /**
     * Set only by register and read in onNetworkChanged; it stays null until register is called
     * with a non-null Context.
     */
    private Context context;

    /**
     * Created once and then reused, so repeated register calls attach the same receiver object and
     * unregister can find it.
     */
    private NetworkConnectChangedReceiver receiver;

    private static volatile NetworkRegisterHelper instance;

    /**
     * 获取单例对象
     * @return
     */
    public static NetworkRegisterHelper getInstance() {
        if (instance == null) {
            synchronized (NetworkRegisterHelper.class) {
                if (instance == null) {
                    instance = new NetworkRegisterHelper();
                }
            }
        }
        return instance;
    }

    @Override
    public void onNetworkChanged(int type) {
        /* 0：无网络 */
        if (type == 0) {
            Logger.debugTagged("NetworkRegisterHelper", "NetworkRegisterHelper->没有网络链接哦");
        } else {
            Logger.debugTagged("NetworkRegisterHelper", "NetworkRegisterHelper->有网络");
            // The change is forwarded only when ClickThrottle.isFastClick() returns false;
            // otherwise the event is logged and dropped.
            if (!ClickThrottle.isFastClick()){
                VersionUpdateHelper.getInstance().handleNetworkChange(context, type);
            }
        }
    }

    /**
     * 注册网络监听
     * @param ctx
     */
    public void register(Context ctx) {
        if (ctx == null) {
            return;
        }

        this.context = ctx;
        if (receiver == null) {
            receiver = new NetworkConnectChangedReceiver();
        }
        IntentFilter filter = new IntentFilter();
        /* 网络发生变化 */
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        ctx.registerReceiver(receiver, filter);
        // The listener is attached after registerReceiver, so a broadcast delivered between the
        // two calls finds no listener on the receiver.
        receiver.setListener(this::onNetworkChanged);
    }

    /**
     * 取消网络监听
     * @param ctx
     */
    public void unregister(Context ctx){
        if (ctx == null) {
            return;
        }
        // Android's unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, for example before register or on a second unregister; the catch absorbs it.
        try {
            ctx.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
