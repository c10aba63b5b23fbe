package com.comm.common_sdk.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import com.pelvivel.jk.weather.utils.SystemUtil;

import java.lang.reflect.Field;

/**
 * 请求头里的系统信息；Android 8.0 透明页面固定方向会崩溃的处理
 */
public class AppInfoUtil {

    public static String getLanguage() {
        return SystemUtil.getSystemLanguage();
    }

    public static String getPhoneModel() {
        return SystemUtil.getSystemModel();
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 透明主题的页面在 8.0 上不能固定方向
     */
    public static boolean isFixNeeded(Activity activity) {
        TypedArray array = activity.obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent});
        boolean translucent = array.getBoolean(0, false);
        array.recycle();
        return translucent;
    }

    public static void applyFix(Activity activity) {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ((ActivityInfo) field.get(activity)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
