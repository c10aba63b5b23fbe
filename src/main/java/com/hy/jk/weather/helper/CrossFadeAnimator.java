/*
 * Cross-fades two views by animating one view's alpha from 1 to 0 and the other's from 0 to 1. It
 * keeps both animators in fields so that cancelAnimators can stop them later. Each crossFade call
 * replaces the stored pair, so cancelAnimators only reaches the animators from the most recent
 * call.
 */
package com.hy.jk.weather.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import logging.Logger;

public class CrossFadeAnimator {

    private ObjectAnimator fadeOutAnimator = null;
    private ObjectAnimator fadeInAnimator = null;

    public void cancelAnimators() {
        if (null != fadeOutAnimator) {
            fadeOutAnimator.cancel();
        }

        if (null != fadeInAnimator) {
            fadeInAnimator.cancel();
        }
    }

    /**
     * @param fadeOutView 透明度由1变为0的控件
     * @param fadeInView  透明度由0变成1的控件
     */
    public void crossFade(final View fadeOutView, View fadeInView, long duration) {
        fadeOutAnimator = ObjectAnimator.ofFloat(fadeOutView, "alpha", 1f, 0f);
        fadeInAnimator = ObjectAnimator.ofFloat(fadeInView, "alpha", 0f, 1f);

        // When the fade-out ends, the view is set to GONE so it no longer takes layout space or
        // receives touches; a cancelled animator also reaches onAnimationEnd.
        fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (null != fadeOutView) {
                    fadeOutView.setVisibility(View.GONE);
                    Logger.log("dkk", "======>>>>> 上一次动画执行完成");
                }
            }
        });
        fadeOutAnimator.setDuration(1500).start();
        if (null != fadeInView) {
            // The view is made visible before its fade-in starts, because a GONE view would stay
            // hidden while its alpha rises.
            fadeInView.setVisibility(View.VISIBLE);
        }
        fadeInAnimator.setDuration(500).start();
    }
}
