/*
 * Picks a status bar strategy by Android version: Lollipop and later go to
 * LollipopStatusBarCompat, KitKat goes to KitKatStatusBarCompat, and anything older is left
 * untouched. Besides plain transparency and plain colouring, one overload first darkens the colour
 * through calculateStatusBarColor, and another covers layouts with a collapsing toolbar.
 */
package com.pelvivel.jk.weather.modules.systembar;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.appcompat.widget.Toolbar;

/**
 * 沉浸式状态栏方案（分别处理Android5.0及以上与4.4，更低版本不处理）
 * 状态栏透明，或状态栏着色
 * 支持带折叠标题栏的布局
 */
public class StatusBarCompat {
    /**
     * 透明状态栏
     *
     * @param activity 需要沉浸式的活动实例
     */
    public static void translucentStatusBar(@NonNull final Activity activity) {
        // Defaults hideStatusBarBackground to false.
        translucentStatusBar(activity, false);
    }

    /**
     * 透明状态栏
     *
     * @param activity  需要沉浸式的活动实例
     * @param hideStatusBarBackground 仅在Android5.0及以上使用
     */
    public static void translucentStatusBar(@NonNull final Activity activity, boolean hideStatusBarBackground) {
        // The Lollipop check must come first because every Lollipop device also passes the KitKat
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            LollipopStatusBarCompat.translucentStatusBar(activity, hideStatusBarBackground);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            KitKatStatusBarCompat.translucentStatusBar(activity);
        }
    }


    /**
     * 设置状态栏的颜色
     *
     * @param activity  需要设置的活动实例
     * @param color  设置的颜色
     */
    public static void setStatusBarColor(@NonNull Activity activity, @ColorInt int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            LollipopStatusBarCompat.setStatusBarColor(activity, color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            KitKatStatusBarCompat.setStatusBarColor(activity, color);
        }
    }

    /**
     * 设置状态栏的颜色，颜色先按透明度值变暗
     *
     * @param activity      需要设置的活动实例
     * @param color         状态栏颜色
     * @param alpha         透明度值0-255, 0为原色 255为黑色
     */
    public static void setStatusBarColor(@NonNull Activity activity, @ColorInt int color, int alpha) {
        int statusBarAlpha = alpha;
        int statusBarColor = color;
        // Darkens the colour here, then hands off to the two-argument overload so the version
        // dispatch stays in one place.
        statusBarColor = calculateStatusBarColor(statusBarColor, statusBarAlpha);
        setStatusBarColor(activity, statusBarColor);
    }

    /**
     * 为带折叠标题栏的布局设置状态栏颜色
     *
     * @param activity            需要设置的活动实例
     * @param collapsingToolbar   折叠标题栏控件
     * @param toolbar             标题栏
     * @param toolbarView         {@link AppBarLayout}对象实例
     * @param statusBarColor      状态栏颜色
     */
    public static void setStatusBarColorForCollapsingToolbar(@NonNull Activity activity, AppBarLayout toolbarView, CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar, @ColorInt int statusBarColor) {
        int count = Build.VERSION.SDK_INT;
        if (count >= Build.VERSION_CODES.LOLLIPOP) {
            LollipopStatusBarCompat.setStatusBarColorForCollapsingToolbar(activity, toolbarView, collapsingToolbar, toolbar, statusBarColor);
        } else if (count >= Build.VERSION_CODES.KITKAT) {
            KitKatStatusBarCompat.setStatusBarColorForCollapsingToolbar(activity, toolbarView, collapsingToolbar, toolbar, statusBarColor);
        }
    }

    /**
     * Scales each RGB channel by 1 - alpha/255 and rounds it, discarding the input's own alpha.
     * For example, color 0xFF8040C0 with alpha 128 gives a ≈ 0.498: red 128 becomes 64, green 64
     * becomes 32 and blue 192 becomes 96, so the result is 0xFF402060.
     */
    public static int calculateStatusBarColor(int color, int alpha) {
        // Expects alpha in 0–255: 0 gives a = 1 and keeps the colour, while 255 gives a = 0 and
        // yields black.
        float a = 1 - 1F * alpha / 255F;
        // Shifting binds tighter than &, so each line moves its channel to the low byte and then
        // masks it off.
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        // The alpha byte is forced to 0xff, so the returned colour is always opaque.
        return 0xff << 24 | (red << 16) | (green << 8) | blue;
    }


}
