package com.quatatec.oss;

import android.util.Log;

/**
 * 资源下载的日志
 */
public class XNLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
