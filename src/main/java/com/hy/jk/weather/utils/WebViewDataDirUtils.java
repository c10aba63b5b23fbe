/*
 * On API 28 and later, gives each process other than the main one its own WebView data directory,
 * using the process name as the suffix. The main process, whose name equals the package name,
 * keeps the default directory. setDataDirectorySuffix only takes effect before the process first
 * uses WebView, so this belongs early in process start-up. Any exception is printed.
 */
package com.hy.jk.weather.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import util.ListUtils;

import java.util.List;

public class WebViewDataDirUtils {



    /**
     * 解决多进程中webview data directory has already been used by another process
     */
    public static void setWebViewDataSuffix(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = getCurrentProcessName(context);
                String packageName = context.getPackageName();
                if (!packageName.equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds this process's name by matching android.os.Process.myPid() against the running app
     * processes. A null context, a missing service, an empty list, no match or an exception all
     * give "".
     */
    private static String getCurrentProcessName(Context context) {
        if (context == null) return "";
        try {
            android.app.ActivityManager am = ((android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
            if (am == null) return "";
            List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
            if (ListUtils.isEmpty(runningProcesses)) return "";
            for (android.app.ActivityManager.RunningAppProcessInfo process : runningProcesses) {
                if (process != null && process.pid == android.os.Process.myPid()) {
                    return process.processName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }





}
