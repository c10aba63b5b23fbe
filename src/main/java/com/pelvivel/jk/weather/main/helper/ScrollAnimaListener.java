package com.pelvivel.jk.weather.main.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Marks the snap animation as running, so a second one is not started on top of it.
 */
public class ScrollAnimaListener extends AnimatorListenerAdapter {
    private final ScrollHelper helper;

    public ScrollAnimaListener(ScrollHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        helper.isScrollAnimaRun = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        helper.isScrollAnimaRun = false;
    }
}
