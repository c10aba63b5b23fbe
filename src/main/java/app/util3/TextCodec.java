package app.util3;

import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

/**
 * Base64 + GZip decoding utility class
 */
public class TextCodec {

    /**
     * Decode Base64 with Gzip string
     *
     * @param string The encoded string
     * @return The decoded string
     */
    public static String decodeBase64Gzip(String string) {
        // Null or empty input returns "" before any decoding is tried.
        if (TextUtils.isEmpty(string)) {
            return "";
        }

        byte[] unGzipBytes = null;

        try {
            // Invalid Base64 leaves the bytes null, which gunzip turns into "", so bad input
            // yields "" rather than an exception.
            unGzipBytes = Base64.decode(string.getBytes(), Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
        }

        String decodedString = "";

        try {
            decodedString = gunzip(unGzipBytes);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return decodedString;
    }

    /**
     * Inflate the byte array by Gzip
     *
     * @param compressed The byte array need to inflate.
     * @return The inflated string
     * @throws IOException Unzipping error
     */
    public static String gunzip(byte[] compressed) throws IOException {
        // Null or empty input returns "" and never reaches the gzip header check.
        if (compressed == null || compressed.length == 0) {
            return "";
        }

        final StringBuilder outStr = new StringBuilder();

        if (isGzip(compressed)) {
            final GZIPInputStream gis = new GZIPInputStream(new ByteArrayInputStream(compressed));
            final BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(gis, StandardCharsets.UTF_8)
            );
            String line;

            // readLine strips line terminators, so the lines of the inflated text are joined with
            // no separators. Closing the reader also releases the gzip stream's inflater.
            try {
                while ((line = bufferedReader.readLine()) != null) {
                    outStr.append(line);
                }
            } finally {
                bufferedReader.close();
            }
        } else {
            // Data without the gzip header is taken to be plain UTF-8 text and returned unchanged.
            outStr.append(new String(compressed, StandardCharsets.UTF_8));
        }


        return outStr.toString();
    }

    /**
     * Check whether it is a Gzip format file by checking the first two
     * bytes (0x1f 0x8b)
     *
     * @return true if it is a Gzip formatted file
     */
    public static boolean isGzip(byte[] data) {
        // Data shorter than the two-byte header can't be gzip.
        if (data.length < 2) {
            return false;
        }
        int byte1 = data[0];
        int byte2 = data[1];
        // Java bytes are signed, so 0x8b is read as -117 and 0x1f as 31.
        return byte1 == 31 && byte2 == -117;
    }
}
