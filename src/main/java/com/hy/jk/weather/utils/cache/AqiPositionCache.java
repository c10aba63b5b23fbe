/*
 * Stores per-city air-quality position values, latitude, longitude and a save timestamp in an MMKV
 * store, under keys made of a fixed prefix plus the city id. Every read and write goes through
 * preferences(). On first use, preferences() copies the legacy SharedPreferences file of the same
 * name into MMKV and then empties that file. The getters swallow exceptions and return an empty
 * string. isPositionExpired reads the timestamp that savePosition writes, and it treats a missing
 * or unreadable timestamp as expired.
 */
package com.hy.jk.weather.utils.cache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.pelvivel.jk.weather.app.MainApp;
import com.hy.jk.weather.utils.CacheTimeUtils;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Method;
import java.util.concurrent.Executors;

/**
 * @说明 空气质量
 */
public class AqiPositionCache {

    /**
     * Serves both as the MMKV id and as the name of the legacy SharedPreferences file that gets
     * migrated.
     */
    public static final String CACHE_NAME = "AqiPositionCache";

    public static String getPosition(String key) {
        try {
            return preferences().getString("New_Aqi_Position_" + key, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public static String getLatitude(String key) {
        try {
            return preferences().getString("New_Aqi_Position_Latitude_" + key, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public static String getLongitude(String key) {
        try {
            return preferences().getString("New_Aqi_Position_Longitude_" + key, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    private static Editor editor() {
        return preferences().edit();
    }

    private static SharedPreferences preferences() {
        // The store is looked up by id on every call, so all accessors share one MMKV instance
        // name.
        final MMKV mmkv = MMKV.mmkvWithID(CACHE_NAME, Context.MODE_PRIVATE);
        final String migrationKey = "AqiPositionCache_migration";
        // The flag defaults to true, so the import runs only until putBoolean marks the store
        // migrated. Importing happens before clearing the legacy file; reversing the two steps
        // would lose the old values.
        if (mmkv.getBoolean(migrationKey, true)) {
            SharedPreferences preferences = MainApp.getContext().getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE);
            mmkv.importFromSharedPreferences(preferences);
            preferences.edit().clear().apply();
            mmkv.putBoolean(migrationKey, false);
        }
        return mmkv;
    }

    public static final String VALID_TIME_SUFFIX = "_validTime";

    public static boolean isPositionExpired(String city_id) {
        try {
            // A city that was never saved reads 0 here. The stored time goes to
            // CacheTimeUtils.isStillValid and the result is negated. Any exception falls through
            // to true.
            long validTime = preferences().getLong("New_Aqi_Position_" + city_id + VALID_TIME_SUFFIX, 0);
            return !CacheTimeUtils.isStillValid(validTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * For city id "101", this writes the value under "New_Aqi_Position_101" and the current time
     * in milliseconds under "New_Aqi_Position_101_validTime". isPositionExpired reads that second
     * key.
     */
    public static void savePosition(String city_id, String longitude) {
        Editor editor = editor();
        editor.putString("New_Aqi_Position_" + city_id, longitude);
        editor.putLong("New_Aqi_Position_" + city_id + VALID_TIME_SUFFIX, System.currentTimeMillis());
    }

    public static void saveLatitude(String city_id, String longitude) {
        editor().putString("New_Aqi_Position_Latitude_" + city_id, longitude);
    }

    public static void saveLongitude(String city_id, String longitude) {
        editor().putString("New_Aqi_Position_Longitude_" + city_id, longitude);
    }

    public static class SafeEditorApplier {

        /**
         * Resolved once, by reflection on Editor, when the nested class is initialised.
         */
        private static final Method APPLY_METHOD = lookupApplyMethod();

        private SafeEditorApplier() {

        }

        @SuppressLint("CommitPrefEdits")
        public static void applyEditor(final Editor editor) {
            try {
                if (null != APPLY_METHOD) {
                    APPLY_METHOD.invoke(editor);
                    return;
                }
            } catch (Exception e) {
                Executors.newSingleThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        editor.commit();
                    }
                });
            }

        }

        /**
         * Returns null when Editor exposes no public apply method.
         */
        private static Method lookupApplyMethod() {
            try {
                return Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }
            return null;
        }
    }


}
