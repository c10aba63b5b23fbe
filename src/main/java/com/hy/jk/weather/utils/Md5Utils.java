/*
 * Hashes strings, Base64 payloads and files with MD5 and renders each digest as lowercase
 * hexadecimal through toHex; hexToBytes converts a hex string back to bytes. When hashing fails,
 * the file variant returns an empty string and the string variants return null.
 */
package com.hy.jk.weather.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public class Md5Utils {

    private static final String[] HEX_DIGITS =
            {"0", "1", "2", "3", "4", "5", "6", "7", "8",
                    "9", "a", "b", "c", "d", "e", "f"};


    /**
     * 转换字节数组为16进制字串
     *
     * @param b 字节数组
     * @return 16进制字串
     */
    public static String toHex(byte[] b) {
        StringBuffer resultSb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            // Java bytes are signed, so negative values are shifted into 0..255 before being split
            // into two nibbles; for example, byte -1 becomes 255, giving d1 15 and d2 15, which is
            // "ff".
            int n = b[i];
            if (n < 0) {
                n = 256 + n;
            }
            int d1 = n / 16;
            int d2 = n % 16;
            resultSb.append(HEX_DIGITS[d1] + HEX_DIGITS[d2]);
        }
        return resultSb.toString();
    }

    /**
     * 取文件MD5
     */
    public static String fileMd5(File file) {
        FileInputStream in = null;
        try {
            if (file == null) {
                return "";
            }
            MessageDigest md = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            int len;
            // The file is read in 16 KB chunks, and only the len bytes actually read are fed into
            // the digest.
            int sectorSize = 1024 << 4;//每次读取16k，加速读取
            byte[] buffer = new byte[sectorSize];
            while ((len = in.read(buffer)) > 0) {
                md.update(buffer, 0, len);
            }
            return toHex(md.digest());
        } catch (Exception e) {
        } finally {
            // The stream is closed on every path that opened it, including exceptions, and errors
            // from close are ignored.
            if (in != null)
                try {
                    in.close();
                } catch (Exception e) {
                }
        }
        return "";
    }

    /**
     * MD5加密
     *
     * @param s 加密内容
     * @return MD5加密后的字符串
     */
    public static String md5(String s) {
        String resultString = null;
        try {
            return toHex(MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8")));
        } catch (Exception e) {
        }
        return resultString;
    }

    public static String md5OfBase64(String s) {
        //对Base64解码获取二进制数据
        byte[] file_data = Base64.decode(s, Base64.DEFAULT);
        //MD5 加密并转换为16进制字符串
        try {
            return toHex(MessageDigest.getInstance("MD5").digest(file_data));
        } catch (Exception e) {
        }
        return null;
    }

    public static byte[] hexToBytes(String hex) {
        // Odd-length input returns null because the last digit would have no pair; otherwise each
        // two characters form one byte, regardless of case.
        if (hex.length() % 2 != 0) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < hex.length() - 1; i += 2) {
            char c1 = hex.charAt(i);
            char c2 = hex.charAt(i + 1);
            c1 = Character.toLowerCase(c1);
            c2 = Character.toLowerCase(c2);

            int high = (c1 <= '9' ? c1 - '0' : (c1 - 'a' + 10)) << 4;
            int low = (c2 <= '9' ? c2 - '0' : (c2 - 'a' + 10));

            int c = high + low;
            // Values above 127 are moved into the signed range before the cast; for example, "ff"
            // gives high 240 plus low 15 = 255, which is stored as -1.
            if (c > 127) {
                c = c - 256;
            }
            byte ii = (byte) c;
            bytes[i / 2] = ii;
        }

        return bytes;
    }

}
