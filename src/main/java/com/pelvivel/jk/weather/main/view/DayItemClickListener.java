package com.pelvivel.jk.weather.main.view;

import android.view.View;
import android.widget.TextView;

/**
 * Tap on a day of the 15-day card: records the click under the day's label (今天, 明天, ...).
 */
public class DayItemClickListener implements View.OnClickListener {
    public final Day15ItemView mItemView;
    public final TextView mDateView;

    public DayItemClickListener(Day15ItemView itemView, TextView dateView) {
        mItemView = itemView;
        mDateView = dateView;
    }

    @Override
    public void onClick(View v) {
        mItemView.dataCollectMethod(String.valueOf(mDateView.getText()));
    }
}
