/*
 * Fetches the device OAID through MdidSdkHelper. InitSdk is called with this object as its
 * listener, and OnSupport forwards the supplier's OAID to an AppIdsUpdater callback.
 */
package com.pelvivel.jk.weather.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import c.p.a.a.p.OaidCollector;

import com.agile.frame.utils.LogUtils;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

public class MiitHelper implements IIdentifierListener {

    public AppIdsUpdater _listener;

    public MiitHelper(AppIdsUpdater callback) {
        _listener = callback;
    }

    private int CallFromReflect(Context cxt) {
        return MdidSdkHelper.InitSdk(cxt, true, this);
    }


    /**
     * 获取 oaid
     *
     * @param context 上下文
     * @return 传回oaid
     */
    public static String getOaid(Context context) {
        if(context == null){
            return "";
        }
        String[] oaidHolder = new String[]{""};
        OaidCollector oaidCollector = new OaidCollector(oaidHolder);
        new MiitHelper(oaidCollector).getDeviceIds(context);
        // Returns whatever the collector has put in the one-element holder by the time InitSdk
        // returns. If the SDK reports later, the initial empty value is what comes back.
        return oaidHolder[0];
    }


    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        // The isSupport flag is not checked; only a null supplier stops the callback.
        if (_supplier == null) {
            return;
        }

        String oaid = _supplier.getOAID();


        if (_listener != null) {
            _listener.OnIdsAvalid(oaid);
        }
    }


    public interface AppIdsUpdater {
        void OnIdsAvalid(@NonNull String oaid);
    }

    public void getDeviceIds(Context cxt) {

        int errCode = CallFromReflect(cxt);

        LogUtils.w("dkk", "resultCode = " + errCode);

    }
}
