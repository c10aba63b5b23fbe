package com.pelvivel.jk.weather.utils;

import android.os.Build;

import java.util.Locale;

public class SystemUtil {
    public static int getSDK() {
        return Build.VERSION.SDK_INT;
    }

    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }
}
