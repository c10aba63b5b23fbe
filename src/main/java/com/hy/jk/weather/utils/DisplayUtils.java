/*
 * Converts between dp, sp and pixels and reports screen size, using the system display metrics
 * read once when the class loads. If those metrics are null, conversions use a scale of 1 and
 * sizes return 0.
 */
package com.hy.jk.weather.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DisplayUtils {
    private static final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

    /**
     * dp2px
     */
    public static int dp2px(float dpValue) {
        final float scale = displayMetrics != null ? displayMetrics.density : 1F;
        // Adding 0.5 before the int cast rounds to the nearest value for positive input; for
        // example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 屏幕高度
     */
    public static int getScreenHeight() {
        return displayMetrics != null ? displayMetrics.heightPixels : 0;
    }

    /**
     * 屏幕宽度
     */
    public static int getScreenWidth() {
        return displayMetrics != null ? displayMetrics.widthPixels : 0;
    }

    /**
     * px2dp
     */
    public static int px2dp(float pxValue) {
        final float scale = displayMetrics != null ? displayMetrics.density : 1F;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * px2sp
     */
    public static int px2sp(float pxValue) {
        final float fontScale = displayMetrics != null ? displayMetrics.scaledDensity : 1F;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * sp2px
     */
    public static int sp2px(float spValue) {
        final float fontScale = displayMetrics != null ? displayMetrics.scaledDensity : 1F;
        return (int) (spValue * fontScale + 0.5f);
    }
}
