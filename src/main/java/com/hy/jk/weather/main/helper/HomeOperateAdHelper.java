/*
 * Declares three display-mode flags, each a distinct bit (SINGLE 4, DOUBLE 2, GRID 8), and an
 * ad-loading method that takes an activity and a list callback.
 */
package com.hy.jk.weather.main.helper;

import android.app.Activity;

import app.listener.ListDataCallback;

public class HomeOperateAdHelper {
    private static final String TAG = "HomeOperateAdHelper";

    public static final int DISPLAY_MODE_SINGLE = 1 << 2;
    private static final int DISPLAY_MODE_DOUBLE = 1 << 1;
    private static final int DISPLAY_MODE_GRID = 1 << 3;

    public void loadAd(Activity activity, ListDataCallback callback) {
    }


}
