package com.pelvivel.jk.weather.main.helper;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * Notes when the finger lifts, so the handler can snap the page once the scroll settles.
 */
public class NestedScrollTouchListener implements View.OnTouchListener {
    private final ScrollHelper helper;

    public NestedScrollTouchListener(ScrollHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_MOVE) {
            helper.isMove = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (helper.isMove) {
                helper.curUptime = SystemClock.uptimeMillis();
                helper.lastY = -1;
                helper.scrollHandler.sendEmptyMessageDelayed(ScrollHelper.SCROLL_WHAT, ScrollHelper.SCROLL_TIME);
            }
            helper.isMove = false;
        }
        return false;
    }
}
