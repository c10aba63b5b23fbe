package com.norteren.appupdate.http.utils;

import android.util.Log;

/**
 * 升级的日志
 */
public class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
