package com.pelvivel.jk.weather.main.view;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

/**
 * Marks a day's column of the 15-day card while it is pressed; the touch goes on to its click.
 */
public class DayChartTouchListener implements View.OnTouchListener {
    public final Day15ItemView mItemView;
    public final View mColumn;

    public DayChartTouchListener(Day15ItemView itemView, View column) {
        mItemView = itemView;
        mColumn = column;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            mColumn.setBackgroundColor(Color.parseColor("#1AFFFFFF"));
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mColumn.setBackground(null);
        }
        return false;
    }
}
