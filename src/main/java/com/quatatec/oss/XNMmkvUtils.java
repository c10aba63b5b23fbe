package com.quatatec.oss;

import com.tencent.mmkv.MMKV;

/**
 * 资源下载记下的日期和本地路径
 */
public class XNMmkvUtils {
    private static XNMmkvUtils sInstance;
    private final MMKV mMmkv = MMKV.mmkvWithID("com.quatatec.oss", MMKV.MULTI_PROCESS_MODE);

    public static synchronized XNMmkvUtils getInstance() {
        if (sInstance == null) {
            sInstance = new XNMmkvUtils();
        }
        return sInstance;
    }

    public String getString(String key, String defValue) {
        return mMmkv.getString(key, defValue);
    }

    public void putString(String key, String value) {
        mMmkv.encode(key, value);
    }
}
