/*
 * Wraps AES/CBC/PKCS5Padding encryption and decryption under a key fixed at construction, and adds
 * a separate HMAC-SHA256 helper. All outputs and ciphertext inputs are Base64 without line breaks.
 * The constructor derives both the key and the IV from one string. Each encrypt or decrypt call
 * builds a fresh Cipher from those, so one instance can be reused.
 */
package app.crypto;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {

    private SecretKeySpec key;
    private IvParameterSpec iv;

    private static final String CHARSET = "UTF-8";

    public AesUtils(String strKey) {
        try {
            // Key bytes use the platform default charset, and the first 16 of them become the IV.
            // A key string shorter than 16 bytes makes arraycopy throw, and that is rethrown as a
            // RuntimeException.
            byte[] bytesKey = strKey.getBytes();
            byte[] iv = new byte[16];
            System.arraycopy(bytesKey, 0, iv, 0, 16);
            this.key = new SecretKeySpec(bytesKey, "AES");
            this.iv = new IvParameterSpec(iv);
        } catch (Exception e) {
            throw new RuntimeException("AesUtils 初始化出现异常，详情：" + e.getMessage());
        }
    }

    private static byte[] base64Decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }

    private static String base64Encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * AES 解密
     */
    public  String decrypt(String text) {
        // Any failure, such as bad Base64, wrong padding or a key length AES rejects, is printed
        // and yields an empty string rather than an exception.
        String decryptStr = "";
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            decryptStr = new String(cipher.doFinal(base64Decode(text)), CHARSET);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decryptStr;
    }

    /**
     * AES 加密
     */
    public  String encrypt(String text) {
        String encryptStr = "";
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, this.key, iv);
            encryptStr = base64Encode(cipher.doFinal(text.getBytes(CHARSET)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptStr;
    }

    /**
     * 通过HmacSHA256生成哈希
     */
    public  String hmacSha256(String data, String key) {
        // Keys the MAC with the key argument, not the instance's AES key, and unlike encrypt and
        // decrypt it rethrows failures.
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            byte[] keyByteArray = key.getBytes(CHARSET);
            mac.init(new SecretKeySpec(keyByteArray, 0, keyByteArray.length, "HmacSHA256"));
            byte[] rawHmac = mac.doFinal(data.getBytes(CHARSET));
            return base64Encode(rawHmac);
        } catch (Exception e) {
            throw new RuntimeException("通过HmacSHA256进行哈希出现异常："+ e.getMessage());
        }
    }
}
