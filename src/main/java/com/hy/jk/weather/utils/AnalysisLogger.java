/*
 * Writes timing and process markers to the Android log under one shared tag. logStart stamps a
 * caller tag with the current wall-clock time in milliseconds at debug level. logProcess finds the
 * current process name and logs it at warning level. It finds the name by matching this process id
 * against the running processes that the ActivityManager of MainApp's application reports.
 */
package com.hy.jk.weather.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;
import android.util.Log;

import com.pelvivel.jk.weather.app.MainApp;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class AnalysisLogger {
    private static final String TAG = "tq_analysis";
    private static long startTime = System.currentTimeMillis();
    private static ConcurrentMap<String, Long> processStartTimes = new ConcurrentHashMap<>();

    /**
     * Returns an empty string if the application is not set yet, if the process list is
     * unavailable, if no entry matches Process.myPid() with a non-null name, or if any lookup
     * throws, so the result can always be concatenated.
     */
    private static String getProcessName() {
        try {
            Application ctx = MainApp.sApplication;
            if (ctx == null) {
                return "";
            }
            ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses =
                    am.getRunningAppProcesses();
            if (appProcesses == null) {
                return "";
            }

            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.pid == Process.myPid() && appProcess.processName != null) {
                    return appProcess.processName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private static void logProcess(String suffix) {
        Log.w(TAG, "进程名: " + getProcessName() + "  " + suffix);
    }

    /**
     * 开始记录
     */
    public static void logStart(String tag) {
        Log.d(TAG, tag + " ===================================================开始时间：" + System.currentTimeMillis());
    }

    public static void logStep(String tag) {
    }

    public static void logFinish(String tag) {
    }
}
