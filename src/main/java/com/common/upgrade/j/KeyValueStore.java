package com.common.upgrade.j;

import unnamed.CacheUtils;

/**
 * 升级库的键值存储，与 appupdate 共用应用的缓存，两边读到同一份升级记录
 */
public class KeyValueStore {

    public static String getString(String key, String defValue) {
        return getString2(key, defValue);
    }

    public static String getString2(String key, String defValue) {
        return CacheUtils.getInstance().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        CacheUtils.getInstance().putString(key, value);
    }

    public static int getInt(String key, int defValue) {
        return CacheUtils.getInstance().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        CacheUtils.getInstance().putInt(key, value);
    }

    public static long getLong(String key, long defValue) {
        return CacheUtils.getInstance().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        CacheUtils.getInstance().putLong(key, value);
    }
}
