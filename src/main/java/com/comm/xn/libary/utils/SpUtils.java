package com.comm.xn.libary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store on SharedPreferences. getInstance() and getDefault() use the app's default
 * file; a subclass names its own file in spName or spFileName before calling init().
 */
public class SpUtils {
    public static String spName;
    public static String spFileName;
    private static volatile SpUtils sDefault;
    private SharedPreferences preferences;

    public static SpUtils getInstance() {
        if (sDefault == null) {
            synchronized (SpUtils.class) {
                if (sDefault == null) {
                    SpUtils utils = new SpUtils();
                    utils.preferences = XNContextUtils.getContext().getSharedPreferences(
                            XNContextUtils.getContext().getPackageName() + "_preferences", Context.MODE_PRIVATE);
                    sDefault = utils;
                }
            }
        }
        return sDefault;
    }

    public static SpUtils getDefault() {
        return getInstance();
    }

    /** Opens the file named in spName, or else in spFileName. */
    public void init() {
        String name = spName != null ? spName : spFileName;
        preferences = XNContextUtils.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }
}
