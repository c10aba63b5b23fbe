/*
 * Computes MD5 digests of strings and formats them as hex, in 32- or 16-character forms and in
 * lower or upper case. Each 16-character variant is the middle of the 32-character hex string,
 * characters 8 to 23. Different methods build the hex in different ways: a lookup-table encoder,
 * Integer.toHexString with padding, or BigInteger.
 */
package com.pelvivel.jk.weather.utils;

import com.agile.frame.utils.LogUtils;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MD5Utils {

    public static final String TAG = "MD5Utils";

    /**
     * Index i holds the hex digit for value i, so a nibble from 0 to 15 maps straight to its
     * character.
     */
    public static final char DIGITS_LOWER[] = {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final char DIGITS_UPPER[] = {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};


    public static char[] encodeHex(byte[] data, boolean toLowerCase) {
        char[] aDigits = toLowerCase ? DIGITS_LOWER : DIGITS_UPPER;
        int l = data.length;

        // Each byte becomes two characters, so a 16-byte MD5 digest gives 32 characters.
        char[] out = new char[l << 1];

        for (int i = 0, j = 0; i < l; i++) {
            // Example: byte 0xAB gives a high nibble of (0xA0 >>> 4) = 10 and a low nibble of 11,
            // so 'a' then 'b'. Masking first keeps negative bytes from sign-extending.
            out[j++] = aDigits[(0xF0 & data[i]) >>> 4];
            out[j++] = aDigits[0x0F & data[i]];
        }

        return out;
    }

    /**
     * Pads each byte's hex to two digits so the joined string is always 32 characters before the
     * middle 16 are taken. Example: byte 0x05 gives toHexString "5", which is written as "05".
     */
    public static String get16LowerCaseMD5(String plainText) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(plainText.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            LogUtils.d("MD5Util>NoSuchAlgorithmException caught!");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // 32位加密
        byte[] b = md.digest();
// 加密后的字符串
        StringBuffer buf = new StringBuffer();
        for (int offset = 0; offset < b.length; offset++) {
            if (Integer.toHexString(b[offset] & 0xFF).length() == 1) {
                buf.append("0");
                buf.append(Integer.toHexString(b[offset] & 0xFF));
            } else
                buf.append(Integer.toHexString(b[offset] & 0xFF));

        }
        // 16位加密
        return buf.toString().substring(8, 24).toLowerCase();


    }

    /**
     * Follows the same steps as get16LowerCaseMD5 but upper-cases the final result.
     */
    public static String get16UpperCaseMD5(String plainText) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(plainText.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            LogUtils.d("MD5Util>NoSuchAlgorithmException caught!");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // 32位加密
        byte[] b = md.digest();
// 加密后的字符串
        StringBuffer buf = new StringBuffer();
        for (int offset = 0; offset < b.length; offset++) {
            if (Integer.toHexString(b[offset] & 0xFF).length() == 1) {
                buf.append("0");
                buf.append(Integer.toHexString(b[offset] & 0xFF));
            } else
                buf.append(Integer.toHexString(b[offset] & 0xFF));

        }
        // 16位加密
        return buf.toString().substring(8, 24).toUpperCase();


    }

    /**
     * MD5加密 大写
     *
     * @param plainText 加密数据
     * @return 密文
     */
    public static String get32UpperCaseMD5(String plainText) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(plainText.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            LogUtils.d("MD5Util>getMD5Str32>NoSuchAlgorithmException caught!");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] byteDigest = md.digest();
        // Uses the upper-case digit table, giving 32 upper-case hex characters.
        return new String(encodeHex(byteDigest, false));
    }

    /**
     * md5加密(32位) 小写 务必除空
     *
     * @param plainText 明文
     * @return 密文
     * @throws Exception
     */
    public static String getMD5(String plainText) throws Exception {
        try {
            StringBuffer buf = new StringBuffer("");
            MessageDigest md = null;
            md = MessageDigest.getInstance("MD5");
            // getBytes() here uses the platform default charset, whereas the get16 and get32
            // methods encode as UTF-8.
            md.update(plainText.getBytes());
            // Signum 1 makes the digest read as a positive number, so a leading 1 bit can't
            // produce a minus sign.
            BigInteger bi = new BigInteger(1, md.digest());
            buf.append(bi.toString(16));
            // 左侧补零到32位
            while (buf.length() < 32) {
                // toString(16) drops leading zeros. Example: a digest starting with byte 0x0F
                // yields 31 digits, so one 0 is inserted at the front.
                buf.insert(0, "0");
            }
            return buf.toString();
        } catch (Exception e) {
            // Any failure is rethrown as a plain Exception with a fixed message, and the original
            // cause is dropped.
            throw new Exception("MD5加密出现错误");
        }
    }

    /**
     * md5加密(16位) 小写 务必除空
     *
     * @param plainText 明文
     * @return 密文
     * @throws Exception
     */
    public static String getMD5Min16(String plainText) throws Exception {
        // Takes the middle 16 of getMD5encrypt's 32 lower-case hex digits.
        String md5 = getMD5encrypt(plainText);
        return md5.substring(8, 24);
    }

    /**
     * md5加密 小写
     *
     * @param plainText 明文
     * @return 密文
     * @throws Exception
     */
    public static String getMD5encrypt(String plainText) throws Exception {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            digest.update(plainText.getBytes());
            byte messageDigest[] = digest.digest();
            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            // OR-ing with 0xFFFFFF00 forces an 8-digit hex string whose last two digits are the
            // byte. Example: 0x0A becomes ffffff0a, and substring(6) keeps 0a.
            for (int i = 0; i < messageDigest.length; i++)
                hexString.append(Integer.toHexString(0xFF & messageDigest[i] | 0xFFFFFF00).substring(6));
            return hexString.toString();

        } catch (Exception e) {
            LogUtils.d(TAG, e.getMessage());
            e.printStackTrace();
            throw new Exception("MD5加密出现错误");
        }
    }
}
