package com.pelvivel.jk.weather.main.helper;

import androidx.core.widget.NestedScrollView;

/**
 * Tells the page when its tab bar reaches the top (stuck) or leaves it, and when it scrolls.
 */
public class NestedScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    private final ScrollHelper helper;

    public NestedScrollChangeListener(ScrollHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (helper.mScrollCallBack == null) {
            return;
        }
        int stickY = helper.mMagicIndicator == null ? Integer.MAX_VALUE : helper.mMagicIndicator.getTop();
        boolean stick = scrollY >= stickY;
        if (stick != helper.isStick) {
            helper.isStick = stick;
            helper.mScrollCallBack.stick(stick);
        }
        helper.mScrollCallBack.verticalSlide(scrollY > 0);
    }
}
