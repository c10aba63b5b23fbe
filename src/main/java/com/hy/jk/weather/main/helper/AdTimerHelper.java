/*
 * Keeps one TimerHelper per helper for re-requesting an ad in a container. startTimer schedules it
 * with the configured refresh interval, and each timeout clears the reset flag and calls requestAd
 * with no listener. handleTimerState uses the reset flag and the ad's visibility to decide whether
 * a running timer is restarted or further requests are refused.
 */
package com.hy.jk.weather.main.helper;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.helper.TimerHelper;

import app.init3.AdObject;
import logging.Logger;

public  class AdTimerHelper {
    public TimerHelper timer = null;
    private boolean resetTimer = false; // 是否重置定时器

    private long lastRefreshTime = 0;//最后一次刷新时间

    public AdTimerHelper() {

    }

    /**
     * 对外提供重置定时器的方法
     */
    public void setResetTimer(boolean isReset) {
        this.resetTimer = isReset;
    }

    public void requestAdWithCallback(ViewGroup container, String adLabel, @Nullable AdTimerCallback listener) {
    }

    /**
     * 处理定时器状态，返回 true 表示不再继续请求
     */
    private boolean handleTimerState(ViewGroup container, String adLabel, boolean adVisible) {
        // A missing timer is created with the ad label, and the call returns false. When a timer
        // exists and reset is set, a running timer is cancelled and restarted only if the ad is
        // visible, while a timer that is not running is left alone.
        if (this.timer != null) {
            Log.e("dkkk", "定时器： 是否重置定时器：" + resetTimer + " = " + adLabel + " visibility = " + adVisible);
            if (resetTimer) {
                if (timer.isRunning()) {
                    Logger.info("dkkk", "定时器：重置定时器：-->>> " + adLabel);
                    timer.cancel();
                    if (adVisible) {//广告可见
                        startTimer(container);
                    }
                }
            } else if (!adVisible) {
                // Without a pending reset, a hidden ad makes this return true so the caller stops
                // requesting.
                Logger.warn("dkkk", "定时器： 广告不可见拒绝再次请求 " + adLabel);
                return true;
            }

        } else {
            this.timer = new TimerHelper(adLabel);
        }
        return false;
    }

    private void notifyListener(AdTimerCallback listener, AdObject adModuleInfo, boolean isVisible) {
        if (listener != null) {
            if (isVisible) {
                listener.onAdShown(adModuleInfo);
            } else {
                listener.onAdHidden(adModuleInfo);
            }
        }
    }

    public static boolean updateResetTimer(AdTimerHelper adTimerHelper, boolean isReset) {
        adTimerHelper.resetTimer = isReset;
        return isReset;
    }

    public interface AdTimerCallback {
        void onAdShown(AdObject adModuleInfo);

        void onAdHidden(AdObject adModuleInfo);
    }

    private void startTimer(ViewGroup container) {

        if (this.timer != null) {
            //设置最新的刷新时间
            int adRefeshTime = AppConfigMgr.getAdRefeshTime();
            // A zero or negative config value falls back to 15; for example, a config of 0
            // schedules with 15.
            if (adRefeshTime <= 0) {
                adRefeshTime = 15;
            }
            // Cancelling first keeps a repeated startTimer call from leaving an earlier schedule
            // active.
            timer.cancel();
            Log.w("dkkk", "定时器：-开启：-->>>  adRefeshTime = " + adRefeshTime);
            this.timer.schedule(adRefeshTime, adRefeshTime, new TimerHelper.TimerListener() {
                @Override
                public void onTimeout(String s) {
                    Log.w("dkkk", "定时器：-时间到了，请求新广告：" + s + " " + timer.toString());
                    // Clearing the flag means the next handleTimerState call will not restart the
                    // timer because of an old reset request.
                    resetTimer = false;
                    requestAd(container, s);
                }
            });
        }
    }

    public void requestAd(ViewGroup container, String adLabel){
        requestAdWithCallback(container,  adLabel, null);
    }

}
