// Stand-in for AgileFrame (com.agile.frame): blurs a bitmap (box blur across rows, then columns).
package com.agile.frame.utils;

import android.graphics.Bitmap;

public final class FastBlurUtils {
    private FastBlurUtils() {
    }

    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        Bitmap bitmap = canReuseInBitmap && sentBitmap.isMutable() ? sentBitmap : sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        blur(pix, w, h, radius, 1, w);
        blur(pix, h, w, radius, w, 1);
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** Averages each pixel of each line with its neighbours within radius along the line */
    private static void blur(int[] pix, int length, int lines, int radius, int step, int lineStep) {
        int[] out = new int[length];
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++, n++) {
                    int c = pix[base + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                }
                out[i] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | b / n;
            }
            for (int i = 0; i < length; i++) {
                pix[base + i * step] = out[i];
            }
        }
    }
}
