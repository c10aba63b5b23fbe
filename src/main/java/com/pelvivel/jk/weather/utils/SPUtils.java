package com.pelvivel.jk.weather.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.jk.weather.app.MainApp;

/**
 * The app's plain key-value settings, in one private preferences file.
 */
public class SPUtils {
    public static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Stores a String, Integer, Boolean, Float or Long; anything else is stored as its text. */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /** Reads a value of the default's type. */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = sp(context);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : String.valueOf(defaultValue));
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return (boolean) get(MainApp.getContext(), key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        put(MainApp.getContext(), key, value);
    }

    public static int getInt(String key, int defaultValue) {
        return (int) get(MainApp.getContext(), key, defaultValue);
    }

    public static void putInt(String key, int value) {
        put(MainApp.getContext(), key, value);
    }

    public static String getString(String key, String defaultValue) {
        return (String) get(MainApp.getContext(), key, defaultValue);
    }

    public static void putString(String key, String value) {
        put(MainApp.getContext(), key, value);
    }
}
