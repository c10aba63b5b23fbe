package com.comm.xn.libary.utils;

import android.content.Context;

public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    /** A line width in pixels, never thinner than one pixel. */
    public static int lineDpToPx(Context context, float dp) {
        return Math.max(1, (int) (dp * context.getResources().getDisplayMetrics().density));
    }

    /** A text size in pixels turned into sp, for TextView.setTextSize. */
    public static float scaleTextSize(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
