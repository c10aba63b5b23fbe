package com.pelvivel.jk.weather.modules.systembar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * The status bar on Android 4.4, which can only make it translucent: a color is a view of the
 * bar's height laid over the top of the window.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
class KitKatStatusBarCompat {
    private static final String TAG_STATUS_BAR_VIEW = "status_bar_compat_view";

    static void translucentStatusBar(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    static void setStatusBarColor(Activity activity, int statusColor) {
        translucentStatusBar(activity);
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout barView = decorView.findViewWithTag(TAG_STATUS_BAR_VIEW);
        if (barView == null) {
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            barView = new FrameLayout(activity);
            barView.setTag(TAG_STATUS_BAR_VIEW);
            decorView.addView(barView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        barView.setBackgroundColor(statusColor);
    }

    static void setStatusBarColorForCollapsingToolbar(Activity activity, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
                                                      Toolbar toolbar, int statusColor) {
        translucentStatusBar(activity);
        collapsingToolbarLayout.setStatusBarScrimColor(statusColor);
    }
}
