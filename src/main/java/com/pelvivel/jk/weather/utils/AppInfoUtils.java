/*
 * Static helpers that report facts about the running app: its process name, package name, version
 * code and version name, plus a random UUID string. Each method catches its own exceptions and
 * returns a fallback (null, an empty string or 0) instead of throwing. getAppName uses the context
 * passed in, while the package and version lookups go through MainApp.getContext().
 */
package com.pelvivel.jk.weather.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.pelvivel.jk.weather.app.MainApp;

import java.util.UUID;

public class AppInfoUtils {
    /**
     * 获取当前进程名
     */
    public static String getAppName(Context ctx) {
        // Matches this process's pid against the system's list of running app processes. If no
        // entry has that pid the method returns null, and an exception on one entry only moves on
        // to the next.
        int pid = Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
                .getRunningAppProcesses()) {
            try {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }
        }
        return null;
    }

    /**
     * 获取当前包名
     *
     * @return 当前应用的包名
     */
    public static String getPackageName() {
        String packageName = "";
        try {
            // If this call throws, the empty string set above is returned.
            packageName = MainApp.getContext().getPackageName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageName;
    }


    /**
     * 生成随机 UUID 字符串，出错时返回空串
     *
     * @return UUID
     */
    public static String getRequestId() {
        String requestId = "";
        try {
            requestId = java.util.UUID.randomUUID().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requestId;
    }

    /**
     * 版本号
     *
     * @return int
     */
    public static int getVersionCode() {
        int versionCode = 0;
        try {
            // Any failure is swallowed without logging, so a result of 0 means the lookup failed.
            versionCode = MainApp.getContext().getPackageManager().getPackageInfo(MainApp.getContext().getPackageName(), 0).versionCode;
        } catch (Exception ex) {

        }
        return versionCode;
    }

    /**
     * 版本名称
     *
     * @return String
     */
    public static String getVersionName() {
        try {
            String pkName = MainApp.getContext().getPackageName();
            return MainApp.getContext().getPackageManager().getPackageInfo(pkName, 0).versionName;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
