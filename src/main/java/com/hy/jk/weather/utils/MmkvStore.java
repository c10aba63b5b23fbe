/*
 * Persists typed key-value pairs in one named MMKV store. The store is opened by its fixed id and
 * mode on each call instead of being held in a field.
 */
package com.hy.jk.weather.utils;

import com.tencent.mmkv.MMKV;

@Deprecated
public class MmkvStore {
    private static final String storeId = "com.quatatec.adengine";

    /**
     * Boolean, int and string reads check containsKey first, so a missing key returns the caller's
     * default instead of the store's own empty value. getLong instead passes the default straight
     * to decodeLong.
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        MMKV mmkv = MMKV.mmkvWithID(storeId, 2);
        if (!mmkv.containsKey(key)) {
            return defaultValue;
        }
        return mmkv.decodeBool(key);
    }

    public static int getInt(String key, int defaultValue) {
        MMKV mmkv = MMKV.mmkvWithID(storeId, 2);
        if (!mmkv.containsKey(key)) {
            return defaultValue;
        }
        return mmkv.decodeInt(key);
    }

    public static long getLong(String key, long defaultValue) {
        MMKV mmkv = MMKV.mmkvWithID(storeId, 2);
        return mmkv.decodeLong(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        MMKV mmkv = MMKV.mmkvWithID(storeId, 2);
        if (!mmkv.containsKey(key)) {
            return defaultValue;
        }
        return mmkv.decodeString(key);
    }

    public static void remove(String key) {
        MMKV mmkv = MMKV.mmkvWithID(storeId, 2);
        mmkv.removeValueForKey(key);
    }

    public static void putBoolean(String key, boolean value) {
        MMKV mmkv = MMKV.mmkvWithID(storeId, 2);
        // Each put encodes the value under the key and overwrites any earlier value for it.
        mmkv.encode(key, value);
    }

    public static void putInt(String key, int value) {
        MMKV mmkv = MMKV.mmkvWithID(storeId, 2);
        mmkv.encode(key, value);
    }

    public static void putLong(String key, long value) {
        MMKV mmkv = MMKV.mmkvWithID(storeId, 2);
        mmkv.encode(key, value);
    }

    public static void putString(String key, String value) {
        MMKV mmkv = MMKV.mmkvWithID(storeId, 2);
        mmkv.encode(key, value);
    }
}
