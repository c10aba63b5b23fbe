package com.hy.deskpushpage.response;

import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

/**
 * Stateless static helpers that turn Base64 text back into a string.
 */
public class CompressionUtil {

    /**
     * 解压Base64+Gzip压缩
     */
    public static String decodeBase64Gzip(String encodedStr) {
        // Null or empty input returns "", never null.
        if (TextUtils.isEmpty(encodedStr)) {
            return "";
        }
        byte[] decodedBytes = null;
        // Invalid Base64 leaves decodedBytes null, which decompressGzip turns into "".
        try {
            decodedBytes = Base64.decode(encodedStr.getBytes(), Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
        }
        String decompressedStr = "";
        try {
            // A corrupt gzip stream is logged and yields "".
            decompressedStr = decompressGzip(decodedBytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return decompressedStr;
    }

    /**
     * Line breaks are dropped: readLine strips them and lines are appended back to back.
     */
    public static String decompressGzip(byte[] compressedData) throws IOException {
        StringBuilder decompressedData = new StringBuilder();
        if (compressedData == null || compressedData.length == 0) {
            return "";
        }

        // Input without the gzip header is returned as plain UTF-8 text.
        if (!isGzipped(compressedData)) {
            decompressedData.append(new String(compressedData, StandardCharsets.UTF_8));

        } else {
            // Create a ByteArrayInputStream from the compressed data
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(compressedData);

            // Create a GZIPInputStream to decompress the data
            GZIPInputStream gzipInputStream = new GZIPInputStream(byteArrayInputStream);
            // Create a BufferedReader to read from the GZIPInputStream
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(gzipInputStream, StandardCharsets.UTF_8));

            // Closing the reader also closes the gzip stream and releases its inflater.
            try {
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    decompressedData.append(line);
                }
            } finally {
                bufferedReader.close();
            }
        }

        return decompressedData.toString();

    }

    // Check if the data is gzipped
    public static boolean isGzipped(byte[] data) {
        // Checks the two gzip magic bytes, low byte first; fewer than two bytes is not gzipped.
        return data.length >= 2 &&
                data[0] == (byte) GZIPInputStream.GZIP_MAGIC &&
                data[1] == (byte) (GZIPInputStream.GZIP_MAGIC >> 8);
    }

}
