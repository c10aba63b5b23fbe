// Stand-in for AgileFrame (com.agile.frame): log lines through android.util.Log.
package com.agile.frame.utils;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "AgileFrame";

    private LogUtils() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
