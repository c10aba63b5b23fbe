/*
 * Provides static helpers for clamping a width or height to a ratio value and for rounding a
 * double to integer text.
 */
package com.hy.jk.weather.utils;

public class MathUtils {
    public static int[] scaleSize(int preWidth, int preHeight, double ratio) {
        int[] size = new int[2];
        // Example: (100, 50, 150.4) keeps width 100 and gives height 150. (100, 50, 80.6) gives
        // width 81 and keeps height 50.
        if (ratio > preWidth) {
            size[0] = preWidth;
            size[1] = Math.max(preHeight, (int) Math.round(ratio));
        } else {
            size[0] = Math.min(preWidth, (int) Math.round(ratio));
            size[1] = preHeight;
        }
        return size;
    }


    public static String roundToString(double number) {
        String str = "";
        try {
            str = String.valueOf(Math.round(number));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Don't let anyone instantiate this class.
     */
    private MathUtils() {
    }
}
