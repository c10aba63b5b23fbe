package com.pelvivel.jk.weather.main.helper;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Polls the scroll view after a fling: once it stopped moving, it snaps to the tab bar (stuck)
 * or back to the top, whichever is nearer.
 */
public class ScrollHandler extends Handler {
    private final ScrollHelper helper;

    public ScrollHandler(ScrollHelper helper) {
        super(Looper.getMainLooper());
        this.helper = helper;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != ScrollHelper.SCROLL_WHAT || helper.mNestedScrollView == null) {
            return;
        }
        int y = helper.mNestedScrollView.getScrollY();
        if (y != helper.lastY) {
            helper.lastY = y;
            sendEmptyMessageDelayed(ScrollHelper.SCROLL_WHAT, ScrollHelper.SCROLL_TIME);
            return;
        }
        int stickY = helper.mMagicIndicator == null ? 0 : helper.mMagicIndicator.getTop();
        if (y > 0 && y < stickY) {
            helper.scrollAnima(y, y > stickY / 2 ? stickY : 0, 200);
        }
    }
}
