package com.quatatec.deskpushpage.response;

import com.hy.deskpushpage.response.CompressionUtil;

/**
 * 解压接口返回的 Base64+Gzip 文本
 */
public class GZipUtils extends CompressionUtil {

    public static String decompress(String encodedStr) {
        return decodeBase64Gzip(encodedStr);
    }
}
