/*
 * Converts between Bitmaps and Base64 strings: decoding goes through BitmapFactory, encoding
 * compresses to JPEG first. Both return null on failure instead of throwing.
 */
package com.hy.jk.weather.modules.ranking;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BitmapBase64Utils {

    public static Bitmap decodeBase64Bitmap(String s) {
        try {
            // Malformed Base64 or a null string throws, and the exception is caught; BitmapFactory
            // itself returns null for bytes it cannot decode.
            byte[] b = Base64.decode(s, Base64.NO_WRAP);
            return BitmapFactory.decodeByteArray(b,0,b.length);
        } catch (Exception ex) {
            ex.printStackTrace();

        }

        return null;
    }


    public static String encodeBitmapToBase64(Bitmap bitmap){
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // JPEG at quality 100 still drops any alpha channel, so transparent pixels do not
                // survive a round trip.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                // ByteArrayOutputStream keeps its buffer after close, so toByteArray still returns
                // the written bytes here.
                byte[] bitmapBytes = baos.toByteArray();
                // Base64.DEFAULT inserts line breaks into the output; a null bitmap skips this and
                // returns null.
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

}
