/*
 * Makes the status bar translucent and switches its icon and text color between dark and light.
 * setTransparentStatusBar picks window flags by API level, then calls both vendor helpers with
 * dark set to true. The vendor helpers read hidden flag fields and methods by reflection. They
 * swallow every failure and return false when those members are missing, so any device can call
 * them. setAndroidStatusBarLightIcon uses only the public light status bar flag, on API 23 and up.
 */
package com.hy.jk.weather.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 状态栏透明及图标颜色设置工具
 */
public class StatusBarUtil {
    /**
     * 设置魅族手机状态栏字体图标变深色或白色
     * 可以让其在白色背景下看清状态栏的颜色
     */
    public static boolean setMeizuStatusBarDarkIcon(Window activity, boolean dark) {
        boolean result = false;
        if (activity != null) {
            try {
                WindowManager.LayoutParams lp = activity.getAttributes();
                // These lookups throw on devices without the hidden fields; the catch swallows
                // that and result stays false.
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The bit comes from a static field, hence the null instance; the current value
                // comes from this window's attributes.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);

                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The changed attributes take effect only once they are set back on the window.
                activity.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * 设置MIUI状态栏图标颜色和文字颜色
     *
     * @param dark 是否把状态栏的文字颜色及图标颜色设置为深色。
     * @param act  Window
     */
    public static boolean setMiuiStatusBarDarkMode(Window act, boolean dark) {
        boolean result = false;
        if (act != null) {
            Class<? extends Window> clazz = act.getClass();
            try {
                int darkModeFlag = 0;
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                // The second argument of setExtraFlags is a mask. Dark passes the flag as both
                // value and mask to set it; light passes 0 with the mask to clear it.
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    extraFlagField.invoke(act, darkModeFlag, darkModeFlag);//黑色字体
                } else {
                    extraFlagField.invoke(act, 0, darkModeFlag);//清除黑色字体
                }
                result = true;

                //同时通过系统API设置状态栏图标颜色
                try {
                    // Runs only after the reflective step succeeded. On API 23 and up, dark sets
                    // layout-fullscreen plus the light status bar flag, while light resets
                    // visibility to 0, clearing every other visibility flag too.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (dark) {
                            act.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                        } else {
                            act.getDecorView().setSystemUiVisibility(0);
                        }
                    }
                    result = true;
                } catch (Exception e) {
                }
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * Changes only the light status bar bit and keeps the other visibility flags; below API 23 it
     * does nothing.
     */
    public static void setAndroidStatusBarLightIcon(boolean light, Activity activity) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.M) {
            final Window window = activity.getWindow();
            View decorView = window.getDecorView();
            if (decorView != null) {
                int vis = decorView.getSystemUiVisibility();
                if (light) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(vis);
            }
        }
    }

    /**
     * 设置状态栏透明
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setTransparentStatusBar(Activity activity) {
        final Window window = activity.getWindow();

        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // On API 23 and up, the translucent flag added above is cleared again in favor of drawing
        // the bar background. The visibility is replaced by the light status bar flag alone.
        if (sdk >= Build.VERSION_CODES.M) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Both vendor helpers run on every device; each returns false where its hidden members are
        // missing.
        setMeizuStatusBarDarkIcon(window, true);
        setMiuiStatusBarDarkMode(window, true);
    }
}
