/*
 * Static helpers that query the host app and launch other apps. Version and process lookups read
 * from PackageManager or ActivityManager and swallow lookup failures, returning 0, null or an
 * empty string instead. The no-argument variants use the context held by NiuAdEngine and return
 * early when it is null. openInstallAppFromUrl falls back to openInstallApp when no URL is given;
 * otherwise it starts an ACTION_VIEW intent.
 */
package com.quatatec.adengine.http.utils;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quatatec.adengine.NiuAdEngine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppInfoUtils {

    /**
     * Scans the running processes for the one whose pid matches this process and returns its name;
     * returns null when no entry matches.
     */
    public static String getAppName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
                .getRunningAppProcesses()) {
            try {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * [获取应用程序版本号]
     *
     * @return 当前应用的版本号
     */
    public static int getVerCode(Context context) {
        // Stays 0 if the package lookup throws NameNotFoundException.
        int verCode = 0;
        try {
            verCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verCode;
    }

    /**
     * Same lookup as getVerCode but against NiuAdEngine's context; any exception leaves the result
     * at 0.
     */
    public static int getVersionCode() {
        if (NiuAdEngine.getContext() == null) {
            return 0;
        }
        int versionCode = 0;
        try {
            versionCode = NiuAdEngine.getContext().getPackageManager().getPackageInfo(NiuAdEngine.getContext().getPackageName(), 0).versionCode;
        } catch (Exception e) {
        }
        return versionCode;
    }

    /**
     * [获取应用程序版本名称信息]
     *
     * @return 当前应用的版本名称
     */
    public static String getVersionName() {
        if (NiuAdEngine.getContext() == null) {
            return "";
        }
        String pkName = NiuAdEngine.getContext().getPackageName();
        // Stays null when the lookup throws, unlike the missing-context case, which returns an
        // empty string.
        String version = null;
        try {
            version = NiuAdEngine.getContext().getPackageManager().getPackageInfo(pkName, 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return version;
    }

    /**
     * 检查知道包名的应用是否安装
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        PackageManager manager = context.getPackageManager();
        // Flag 0 requests no extra package details. Only the package names are collected, and the
        // check is an exact string match against them.
        List<PackageInfo> packageInfoList = manager.getInstalledPackages(0);
        List<String> packageNameList = new ArrayList<>();

        if (packageInfoList != null) {
            for (int i = 0; i < packageInfoList.size(); i++) {
                packageNameList.add(packageInfoList.get(i).packageName);
            }
        }
        return packageNameList.contains(packageName);
    }

    /**
     * Gson parses the JSON into an array of the given array type. Arrays.asList wraps that array
     * as a fixed-size list, so add or remove calls throw UnsupportedOperationException.
     */
    public static <T> List<T> jsonStringConvertToList(String listString, Class<T[]> clazz) {
        return Arrays.asList(new Gson().fromJson(listString, clazz));
    }

    public static void openInstallApp(Context context, String packageName) {
        // A null or empty package name does nothing.
        if (!TextUtils.isEmpty(packageName)) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            // A null launch intent means the package is not installed or has no launcher entry,
            // and the method returns without starting anything.
            if (intent == null) {
                return;
            }
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK lets the start succeed from a context that is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }

    public static void openInstallAppFromUrl(Context context, String packgname, String url) {

        if (TextUtils.isEmpty(url)) {
            openInstallApp(context, packgname);
            return;
        }
        Intent intent = new Intent();
        // NEW_TASK is required because the start below uses the application context rather than an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        try {
            context.getApplicationContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }


    }

}
