/*
 * Holds one e_2 client made from a Context and forwards listener, option, start and stop calls to
 * it. start and stop run under objLock, and start calls g() only while e() returns false.
 * DIYoption keeps the last option passed in, while mOption is configured once by
 * getLocationClientOption and afterwards only gets a new mode.
 */
package com.pelvivel.jk.weather.location.baidu.services;

import android.content.Context;

import c.f.c.b_2;
import c.f.c.e_2;
import c.f.c.f_2;

import com.agile.frame.utils.LogUtils;

public class BaiduLocationService {

    public e_2 client = null;
    public f_2 mOption,DIYoption;
    public Object objLock = new Object();
    public static final String TAG = "BaiduLocationService";
    
    public BaiduLocationService(Context locationContext) {
        synchronized (objLock) {
            if(client == null){
                client = new e_2(locationContext);
            }
        }
    }

    /***
     * 设置回调监听
     */
    public boolean registerListener(b_2 listener) {
        LogUtils.d(TAG, "BaiduLocationService->zhangsan->registerListener()->百度定位注册");
        // A null listener returns false and never reaches the client.
        boolean isSuccess = false;
        if(listener != null){
            client.a(listener);
            isSuccess = true;
        }
        return isSuccess;
    }

    public void unregisterListener(b_2 listener) {
        if(listener != null){
            client.b(listener);
        }
    }

    public boolean setLocationOption(f_2 option) {
        boolean isSuccess = false;
        if(option != null){
            // When e() is true, h() runs before the new option is handed over.
            if(client.e()){
                client.h();
            }
            DIYoption = option;
            client.a(option);
            isSuccess = true;
        }
        return isSuccess;
    }

    public f_2 getOption(){
        // The blank f_2 made here is stored in DIYoption but is not passed to the client.
        if(DIYoption == null){
            DIYoption = new f_2();
        }
        return DIYoption;
    }

    public void start() {
        synchronized (objLock) {
            if (client != null && !client.e()){
                client.g();
            }
        }
    }

    public boolean isStart(){
        return client.e();
    }

    public boolean requestHotSpotState(){
        return client.f();
    }

    public void stop() {
        synchronized (objLock) {
            if (client != null){
                client.h();
            }
        }
    }


    public f_2 getLocationClientOption(f_2.b_2 mode) {
        // Only the first call applies all the settings below; later calls just set the mode on the
        // same shared object, so callers holding it from earlier see the mode change.
        if(mOption == null){
            mOption = new f_2();
            mOption.a(mode);
            mOption.a("gcj02");
            mOption.a(0);
            mOption.c(true);
            mOption.e(true);
            mOption.h(false);
            mOption.g(false);
            mOption.b(true);
            mOption.e(true);
            mOption.f(true);
            mOption.a(false);
            mOption.i(true);
            mOption.d(false);
        } else {
            mOption.a(mode);
        }
        return mOption;
    }

}
