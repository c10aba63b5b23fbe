/*
 * Hands out one BlowfishCipher per key string, building it on first request and storing it in the
 * static map for reuse. A null key maps to one fixed default key, so getDefault and
 * getCipher(null) share the same cached cipher.
 */
package com.comm.xn.libary.utils.blowfish;

import java.util.HashMap;
import java.util.Map;

/**
 * Blowfish加解密缓存
 */

enum BlowfishCache {
    INSTANCE;

    /**
     *  缓存集合
     */
    public static final Map<String, BlowfishCipher> cache = new HashMap<>();

    /**
     * 默认
     * @return BlowfishCipher
     */
    public BlowfishCipher getDefault() {
        return getCipher(null);
    }

    /**
     * 根据Key缓存
     * @param key 密钥，为空时使用默认密钥
     * @return BlowfishCipher
     */
    public BlowfishCipher getCipher(String key) {
        if (key == null) {
            key = "BLOWFISH_KEY_PLACEHOLDER";
        }
        if (cache.get(key) != null) {
            return cache.get(key);
        }
        BlowfishCipher cipher = new BlowfishCipher(key);
        cache.put(key, cipher);
        return cipher;
    }
}
