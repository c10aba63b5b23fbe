/*
 * Thin facade over MmkvStore for keep-live data. The generic typed getters and setters pass keys
 * straight through. The city, area code, realtime and water accessors build fixed keys that start
 * with keeplive_, so they share MmkvStore's single store with every other key. Reads of those
 * named entries fall back to an empty string when the key is absent, so callers can test for
 * empty.
 */
package com.hy.jk.weather.utils;

public class KeepLiveStore {
    public static boolean getBoolean(String key, boolean defaultValue) {
        return MmkvStore.getBoolean(key, defaultValue);
    }

    public static String getCity() {
        return MmkvStore.getString("keeplive_city", "");
    }

    public static int getInt(String key, int defaultValue) {
        return MmkvStore.getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return MmkvStore.getLong(key, defaultValue);
    }

    public static String getAreaCode() {
        return MmkvStore.getString("keeplive_areaCode", "");
    }

    /**
     * The city code is appended as is, so each code gets its own entry: code 123 reads
     * keeplive_realtime_123, and a null code yields keeplive_realtime_null.
     */
    public static String getRealtime(String cityCode) {
        return MmkvStore.getString("keeplive_realtime_" + cityCode, "");
    }

    public static String getString(String key, String defaultValue) {
        return MmkvStore.getString(key, defaultValue);
    }

    /**
     * Water data is keyed per realtime code in the same way, separately from the realtime entries.
     */
    public static String getWater(String realtimeCode) {
        return MmkvStore.getString("keeplive_water_" + realtimeCode, "");
    }

    public static void remove(String key) {
        MmkvStore.remove(key);
    }

    public static void putBoolean(String key, boolean value) {
        MmkvStore.putBoolean(key, value);
    }

    public static void setCity(String city) {
        MmkvStore.putString("keeplive_city", city);
    }

    public static void putInt(String key, int value) {
        MmkvStore.putInt(key, value);
    }

    public static void putLong(String key, long value) {
        MmkvStore.putLong(key, value);
    }

    public static void setAreaCode(String cityCode) {
        MmkvStore.putString("keeplive_areaCode", cityCode);
    }

    public static void setRealtime(String cityCode, String data) {
        MmkvStore.putString("keeplive_realtime_" + cityCode, data);
    }

    public static void putString(String key, String value) {
        MmkvStore.putString(key, value);
    }

    public static void setWater(String realtimeCode, String data) {
        MmkvStore.putString("keeplive_water_" + realtimeCode, data);
    }
}
