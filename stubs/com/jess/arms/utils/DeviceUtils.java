// Stand-in for MVPArms (com.jess.arms): screen, navigation bar, network and version facts of the device.
package com.jess.arms.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public interface OnNavigationStateListener {
        void onNavigationState(boolean isShowing);
    }

    public static float dpToPixel(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    @SuppressLint({"DiscouragedApi", "InternalInsetResource"})
    public static int getNavigationHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Tells the listener, once the window's insets are known, whether a navigation bar takes the bottom */
    public static void isNavigationBarExist(Activity activity, OnNavigationStateListener listener) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setOnApplyWindowInsetsListener((v, insets) -> {
            listener.onNavigationState(insets.getSystemWindowInsetBottom() > 0);
            return v.onApplyWindowInsets(insets);
        });
        decorView.requestApplyInsets();
    }

    /** The active network's type name (WIFI, MOBILE, ...), NONE when offline */
    @SuppressLint("MissingPermission")
    public static String getNetworkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getTypeName() : "NONE";
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
