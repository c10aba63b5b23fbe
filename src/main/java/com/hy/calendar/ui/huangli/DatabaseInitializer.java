/*
 * Ensures the calendar databases bundled in assets are unpacked once. initDatabase checks a stored
 * preference flag, then either signals readiness at once or unzips the databases and signals on
 * success. Readiness is a message to a main-thread Handler, which sets the flag so that later
 * calls skip unzipping. The last non-null context passed in is kept for getContext.
 */
package com.hy.calendar.ui.huangli;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.telrolin.calendar.CalendarSDK;
import com.necer.utils.AssetDatabaseUtils;
import com.necer.utils.SpUtils;

public class DatabaseInitializer {
    private static final int MSG_DB_READY = 1;
    private static Context appContext;
    private static Handler handler=new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==MSG_DB_READY){
                SpUtils.putBoolean("isloaddbfrist",true);
            }
        }
    };
    public static void initDatabase(final Context context) {
        if(context==null){
            return;
        }
        appContext=context;
        boolean isLoadDbFrist;
        try {
            // A failing preference read counts as not yet unpacked, so unzipping is attempted.
            isLoadDbFrist=SpUtils.getBoolean("isloaddbfrist",false);
        }catch (Exception e){
            isLoadDbFrist=false;
        }
        if(isLoadDbFrist){
            handler.sendEmptyMessage(MSG_DB_READY);
        }else {
            AssetDatabaseUtils.unzipCalendarDatabases(context,new AssetDatabaseUtils.UnzipListener() {
                @Override
                public void onError(int errorCode, String message) {
                    // Each error calls initDatabase again with the same context, with no limit on
                    // attempts.
                    Log.e(CalendarSDK.class.getSimpleName(),"-------unzip error----"+errorCode+" message:"+message);
                    // try unpacking again
                    initDatabase(context);
                }

                @Override
                public void onSuccess() {
                    Log.e(CalendarSDK.class.getSimpleName(),"-------unzip onSuccess---------");
                    getHandler().sendEmptyMessage(MSG_DB_READY);
                }
            });
        }
    }

    public static Context getContext() {
        return appContext;
    }

    public static Handler getHandler() {
        return handler;
    }
}
