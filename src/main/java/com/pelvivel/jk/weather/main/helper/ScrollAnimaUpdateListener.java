package com.pelvivel.jk.weather.main.helper;

import android.animation.ValueAnimator;

public class ScrollAnimaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final ScrollHelper helper;

    public ScrollAnimaUpdateListener(ScrollHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        helper.mNestedScrollView.scrollTo(0, (Integer) animation.getAnimatedValue());
    }
}
