package com.pelvivel.jk.weather.main.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch on the 15-day card's scroller: the scroll guide is no longer needed once the user scrolls.
 */
public class DayScrollTouchListener implements View.OnTouchListener {
    public final Day15ItemView mItemView;

    public DayScrollTouchListener(Day15ItemView itemView) {
        mItemView = itemView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE && mItemView.fifteenGuide != null) {
            mItemView.fifteenGuide.setVisibility(View.GONE);
        }
        return false;
    }
}
