package com.comm.xn.libary.utils.blowfish;

/**
 *
 * @ClassName: BlowfishCodec
 * @Description: 加解密对外开放接口
 */

public class BlowfishCodec {

    /**
     * to encrypt with default key
     */
    public static String encrypt(String text) {
        // Every default-key call shares the one cached cipher from BlowfishCache.
        return BlowfishCache.INSTANCE.getDefault().encrypt(text);
    }

    /**
     * to encrypt with custom key
     */
    public static String encryptWithKey(String key, String text) {
        // A null key behaves like encrypt(text). Each new key string adds one cache entry that
        // stays for the life of the process.
        return BlowfishCache.INSTANCE.getCipher(key).encrypt(text);
    }

    /**
     * to decrypt with default key
     */
    public static String decrypt(String text) {
        return BlowfishCache.INSTANCE.getDefault().decrypt(text);
    }

    /**
     * to decrypt with custom key
     */
    public static String decryptWithKey(String key, String text) {
        return BlowfishCache.INSTANCE.getCipher(key).decrypt(text);
    }
}
