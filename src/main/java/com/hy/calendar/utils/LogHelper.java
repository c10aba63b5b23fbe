/*
 * Forwards messages to android.util.Log under one fixed tag at five levels. Each message is
 * dropped unless the single static switch set by setEnabled is on.
 */
package com.hy.calendar.utils;

import android.util.Log;

public class LogHelper {
    private static final String TAG = "CALENDAR_SDK";
    /**
     * Starts false, so nothing is logged until setEnabled(true) is called, and the flag applies to
     * the whole process.
     */
    private static boolean enabled = false;


    public static void logDebug(String content) {
        if (enabled) {
            Log.d(TAG, content);
        }
    }


    public static void logError(String content) {
        if (enabled) {
            Log.e(TAG, content);
        }
    }


    public static void logInfo(String content) {
        if (enabled) {
            Log.i(TAG, content);
        }
    }

    public static void setEnabled(boolean enabled) {
        LogHelper.enabled = enabled;
    }

    public static void logVerbose(String content) {
        if (enabled) {
            Log.v(TAG, content);
        }
    }

    public static void logWarn(String content) {
        if (enabled) {
            Log.w(TAG, content);
        }
    }
}
