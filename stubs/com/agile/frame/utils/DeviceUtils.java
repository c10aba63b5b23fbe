// Stand-in for AgileFrame (com.agile.frame): device facts.
package com.agile.frame.utils;

import android.annotation.SuppressLint;
import android.content.Context;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    @SuppressLint({"DiscouragedApi", "InternalInsetResource"})
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
