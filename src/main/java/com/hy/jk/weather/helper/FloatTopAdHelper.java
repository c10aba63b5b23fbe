/*
 * Shows an ad view inside a container that sits in a swipe-aware push layout, either at once or
 * after a delay, and dismisses it when a countdown ends, when the user swipes up, or when
 * dismissAd or release is called. Each dismissal path cancels the timer and calls
 * AdUtils.dismissPushAd with the current dismiss listener, so setDismissListener must be called
 * beforehand for the listener to be passed. release clears the layout and container, which makes
 * later dismissals and pending delayed shows return early.
 */
package com.hy.jk.weather.helper;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.hy.jk.weather.app.MainApp;
import com.hy.jk.weather.main.AdUtils;
import com.hy.jk.weather.modules.widget.PushAdFrameLayout;

import java.lang.ref.WeakReference;

import app.init3.AdObject;

/**
 * description ：浮 窗 通 知 栏 广 告助手类
 */

public class FloatTopAdHelper {
    private final static String TAG = "FloatTopAdHelper";
    private AdObject adObject;
    /**
     * Held weakly so the helper does not keep the context alive; showAd does nothing once the
     * context has been collected.
     */
    private WeakReference<Context> contextRef = null;
    private PushAdFrameLayout pushAdLayout;

    private ViewGroup container;
    /**
     * Passed to AdUtils.showPushAd; the three-argument constructor uses 0.
     */
    private int adType = 0;
    private CountDownTimer countDownTimer = null;

    private DismissListener dismissListener;

    public FloatTopAdHelper(Context context, PushAdFrameLayout pushAdFrameLayout,
                            ViewGroup container) {
        this(context, pushAdFrameLayout, 0, container);
    }

    public FloatTopAdHelper(Context context,PushAdFrameLayout pushAdFrameLayout,int adType,
                            ViewGroup container){
        contextRef = new WeakReference<>(context);
        this.pushAdLayout = pushAdFrameLayout;
        this.container = container;
        this.adType = adType;
        // setupCallback calls a method on the layout, so the layout passed in must not be null.
        setupCallback();
    }

    private void setupCallback(){
        pushAdLayout.setCallbackTouch(new PushAdFrameLayout.SwipeUpListener() {
            @Override
            public void onSwipeUp(boolean isUp) {
                // Guards swipes that arrive after release has cleared the layout.
                if (pushAdLayout == null) {
                    return;
                }
                cancelTimer();
                AdUtils.dismissPushAd(pushAdLayout, dismissListener);
            }
        });
    }

    //开始倒计时
    private void startTimer(final int duration){
        // A duration of zero or less starts no timer, so the ad stays until a swipe, dismissAd or
        // release.
        if(duration<=0){
            return;
        }
        // Any earlier timer is cancelled so that only one countdown can dismiss the ad.
        cancelTimer();
        // The interval equals the total, so after the initial tick only onFinish follows; for
        // example, a duration of 5 gives 5000 ms, and dismissAd runs after about 5 s.
        countDownTimer = new CountDownTimer(duration*1000,duration*1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.w("dkk","PUSH AD 倒计时时间： "+millisUntilFinished);
            }

            @Override
            public void onFinish() {
                dismissAd();
            }
        }.start();
    }

    //取消倒计时
    private void cancelTimer(){
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
    }

    //广告消失
    public void dismissAd() {
        cancelTimer();
        if (pushAdLayout == null) {
            return;
        }
        AdUtils.dismissPushAd(pushAdLayout, dismissListener);
    }

    public void release(){
        // Dismissal has to run before the layout is cleared, because dismissAd returns early once
        // pushAdLayout is null.
        dismissAd();
        if(container!=null){
            container.removeAllViews();
            container = null;
        }
        if(pushAdLayout!=null){
            pushAdLayout.removeAllViews();
            pushAdLayout = null;
        }
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    //x秒后，展示y秒
    public void showAd(final View adView,int startSec,final int durationSec){
        Context context = contextRef.get();
        if(context==null){
            return;
        }
        // If any of the three is missing, the call does nothing.
        if(adView!=null && pushAdLayout!=null &&container!=null){
            if(startSec<=0){
                // The countdown starts as the view is added, so the duration is measured from when
                // the ad is displayed.
                startTimer(durationSec);
                container.addView(adView);
                container.setVisibility(View.VISIBLE);
                pushAdLayout.setVisibility(View.VISIBLE);
                //展示广告
                AdUtils.showPushAd(pushAdLayout,adType);

            }else{
                // Shows after startSec seconds; for example, startSec 3 and durationSec 5 show the
                // ad at about 3 s and hide it at about 8 s.
                MainApp.postDelay(new Runnable() {
                    @Override
                    public void run() {
                        // Rechecked because release may have cleared these fields during the wait.
                        // The context is not checked again.
                        if(pushAdLayout==null || container==null){
                            return;
                        }
                        startTimer(durationSec);
                        container.addView(adView);
                        container.setVisibility(View.VISIBLE);
                        pushAdLayout.setVisibility(View.VISIBLE);
                        //展示广告
                        AdUtils.showPushAd(pushAdLayout,adType);
                    }
                }, startSec*1000);
            }

        }
    }


    public interface DismissListener{
        void onDismiss();
    }
}
