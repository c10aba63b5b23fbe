/*
 * Static wrapper over one MMKV store opened by ID in multi-process mode, so any process that opens
 * the same ID sees these values. Every call looks the instance up again by ID instead of holding a
 * reference. The save methods encode by key, and removeSave deletes a key. The getters return the
 * caller's default when the key is absent.
 */
package com.quatatec.adengine.utils;

import com.tencent.mmkv.MMKV;

@Deprecated
public class AdMmkvUtil {

    /**
     * Single MMKV instance ID shared by every key written through this class and read by
     * AdsUtils.isToday and requestAdOverTime.
     */
    private static final String KEY = "com.quatatec.adengine";

    public static void saveBool(String key, boolean value) {
        MMKV.mmkvWithID(KEY, MMKV.MULTI_PROCESS_MODE).encode(key, value);
    }

    public static boolean getBool(String key, boolean defValue) {
        MMKV mmkv = MMKV.mmkvWithID(KEY, MMKV.MULTI_PROCESS_MODE);
        // containsKey is checked first so a missing key yields the caller's defValue rather than
        // the decoder's own default; the same pattern guards getInt and getString.
        if (mmkv.containsKey(key)) {
            return mmkv.decodeBool(key);
        }
        return defValue;
    }

    public static void saveInt(String key, int value) {
        MMKV.mmkvWithID(KEY, MMKV.MULTI_PROCESS_MODE).encode(key, value);
    }

    public static int getInt(String key, int defValue) {
        MMKV mmkv = MMKV.mmkvWithID(KEY, MMKV.MULTI_PROCESS_MODE);
        if (mmkv.containsKey(key)) {
            return mmkv.decodeInt(key);
        }
        return defValue;
    }

    public static void saveString(String key, String value) {
        MMKV.mmkvWithID(KEY, MMKV.MULTI_PROCESS_MODE).encode(key, value);
    }

    public static String getString(String key, String defValue) {
        MMKV mmkv =  MMKV.mmkvWithID(KEY, MMKV.MULTI_PROCESS_MODE);
        if (mmkv.containsKey(key)) {
            return mmkv.decodeString(key);
        }
        return defValue;
    }

    public static void saveLong(String key, long value) {
        MMKV.mmkvWithID(KEY, MMKV.MULTI_PROCESS_MODE).encode(key, value);
    }

    public static long getLong(String key, long defValue) {
        // Unlike the other getters, this passes defValue straight to decodeLong instead of
        // checking containsKey first.
        return MMKV.mmkvWithID(KEY, MMKV.MULTI_PROCESS_MODE).decodeLong(key,defValue);
    }

    /**
     * 移除缓存数据
     *
     * @param key 缓存数据的key
     */
    public static void removeSave(String key){
        // After removal, the matching getter returns its defValue on the next read.
        MMKV.mmkvWithID(KEY, MMKV.MULTI_PROCESS_MODE).removeValueForKey(key);
    }
}
