package com.pelvivel.jk.weather.modules.systembar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * The status bar on Android 5.0 and later: the window draws the bar's background itself.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class LollipopStatusBarCompat {
    /** The dimmed background kept under a translucent bar whose background is not hidden. */
    private static final int TRANSLUCENT_COLOR = 0x40000000;

    private static Window drawBarBackground(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        return window;
    }

    /** Lays the content under the status bar. */
    static void translucentStatusBar(Activity activity, boolean hideStatusBarBackground) {
        Window window = drawBarBackground(activity);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(hideStatusBarBackground ? Color.TRANSPARENT : TRANSLUCENT_COLOR);
    }

    static void setStatusBarColor(Activity activity, int statusColor) {
        drawBarBackground(activity).setStatusBarColor(statusColor);
    }

    /** The bar stays transparent over the expanded toolbar and takes the color as it collapses. */
    static void setStatusBarColorForCollapsingToolbar(Activity activity, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
                                                      Toolbar toolbar, int statusColor) {
        translucentStatusBar(activity, true);
        appBarLayout.setFitsSystemWindows(true);
        collapsingToolbarLayout.setFitsSystemWindows(true);
        collapsingToolbarLayout.setStatusBarScrimColor(statusColor);
        toolbar.setFitsSystemWindows(false);
        appBarLayout.requestApplyInsets();
    }
}
