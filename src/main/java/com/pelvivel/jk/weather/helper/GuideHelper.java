/*
 * Shows a guide view only on the first call for a given key, using a per-key flag kept in shared
 * preferences, and can hide that view later through a delayed task posted by the app.
 */
package com.pelvivel.jk.weather.helper;

import android.view.View;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.utils.SPUtils;

/**
 * 引导打开
 */
public class GuideHelper {

    /** 隐藏引导界面的时间 */
    public static final int SHOW_TIME = 4000;

    /**
     * 隐藏引导界面
     * @param view
     */
    public static void hideGuide(View view, long duration) {
        // Hiding is deferred through MainApp.postDelay by the given duration; callers can pass
        // SHOW_TIME as that duration.
        MainApp.postDelay(() -> view.setVisibility(View.GONE), duration);
    }

    /**
     * 是否第一次启动
     * @param key
     * @return
     */
    public static boolean isFirstInstall(String key) {
        // Returns the stored flag, which reads false until saveFirstInstall writes true for the
        // same key, so true means the guide was already shown once.
        return (boolean) SPUtils.get(MainApp.getContext(), "First_Install_" + key, false);
    }

    /**
     * 保存第一次安装的数据
     */
    public static void saveFirstInstall(String key) {
        SPUtils.put(MainApp.getContext(), "First_Install_" + key, true);
    }

    /**
     * 显示引导界面，如果第一次安装的APP，需要显示引导界面，如果不是第一次安装，则不显示
     * @param guideView
     * @param key
     */
    public static void showGuide(View guideView, String key) {
        boolean isFirst = isFirstInstall(key);
        // False means no flag was saved yet, so the view is shown and the flag saved at once; any
        // later call with the same key hides the view instead.
        if(!isFirst) { // 第一次安装
            guideView.setVisibility(View.VISIBLE);
            saveFirstInstall(key);
        } else { // 不是第一次安装
            guideView.setVisibility(View.GONE);
        }
    }
}
