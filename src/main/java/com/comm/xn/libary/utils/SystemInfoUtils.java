package com.comm.xn.libary.utils;

import android.os.Build;

public class SystemInfoUtils {

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
