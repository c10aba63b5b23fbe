package com.pelvivel.jk.weather.modules.widget.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * The horizontal scroller that holds a forecast chart and its columns.
 */
public class DashHorizontalScrollView extends HorizontalScrollView {

    public DashHorizontalScrollView(Context context) {
        super(context);
    }

    public DashHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
