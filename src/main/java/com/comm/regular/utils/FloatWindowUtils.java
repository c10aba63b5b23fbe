package com.comm.regular.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * 悬浮窗权限
 */
public class FloatWindowUtils {

    public static boolean hasPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }
}
