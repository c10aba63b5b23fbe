package com.pelvivel.jk.weather.utils;

import android.content.Context;

public class DisplayUtil {
    public static int dip2px(Context context, float dp) {
        return DensityUtil.dip2px(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return DensityUtil.dip2px(context, dp);
    }

    public static int getWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
