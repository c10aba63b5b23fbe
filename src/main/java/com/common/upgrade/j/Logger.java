package com.common.upgrade.j;

import android.util.Log;

import com.common.upgrade.network.host.EnvironmentConfig;

/**
 * 升级库的日志，调试开关打开时才输出
 */
public class Logger {
    private static final String TAG = "upgrade";

    public static void debug(String msg) {
        debugTagged(TAG, msg);
    }

    public static void debugTagged(String tag, String msg) {
        if (EnvironmentConfig.isDebug()) {
            Log.d(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (EnvironmentConfig.isDebug()) {
            Log.i(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        if (EnvironmentConfig.isDebug()) {
            Log.w(tag, msg);
        }
    }

    public static void error(String msg) {
        errorTagged(TAG, msg);
    }

    public static void errorTagged(String tag, String msg) {
        Log.e(tag, msg);
    }
}
