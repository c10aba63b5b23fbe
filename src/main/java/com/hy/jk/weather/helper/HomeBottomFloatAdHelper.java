/*
 * Lazily creates one shared instance that holds public, writable state for a home-screen bottom
 * ad: a container, x/y offsets and static width and height. Only the context from the call that
 * creates the instance is kept, weakly.
 */
package com.hy.jk.weather.helper;

import android.content.Context;
import android.view.ViewGroup;

import com.hy.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;

import java.lang.ref.WeakReference;

/**
 * description ：首页底部浮窗广告助手类
 */

public class HomeBottomFloatAdHelper {
    private final static String TAG = "HomeBottomFloatAdHelper";
    private static WeakReference<Context> contextRef;

    /**
     * Static, so the size is shared by all callers whether or not an instance exists; both values
     * start at 0.
     */
    public static int bottomAdWidth = 0;
    public static int bottomAdHeight = 0;

    public ViewGroup adContainer;

    public int offsetX = 0;
    public int offsetY = 0;


    private WeatherFragment.Callback callback;

    public static HomeBottomFloatAdHelper instance;

    public static HomeBottomFloatAdHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (HomeBottomFloatAdHelper.class) {
                // Double-checked creation; any context passed after the first creation is ignored.
                if (instance == null) {
                    instance = new HomeBottomFloatAdHelper();
                    contextRef = new WeakReference<>(context);
                }
            }
        }
        return instance;
    }



}
