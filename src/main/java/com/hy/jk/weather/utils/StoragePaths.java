/*
 * Static storage constants: an app folder path under external storage, a feedback subpath and a
 * flag.
 */
package com.hy.jk.weather.utils;

import android.os.Environment;

/**
 * 文件path主要类
 */
public class StoragePaths {

    public static boolean enabled;

    public static final String geekWeatherDir = Environment.getExternalStorageDirectory() + "/geekWeather/";

    public static final String feedbackSavePath = "/feedback/save";
}
