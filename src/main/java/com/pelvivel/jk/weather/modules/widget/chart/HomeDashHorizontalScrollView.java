package com.pelvivel.jk.weather.modules.widget.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * The horizontal scroller that holds a forecast chart and its columns.
 */
public class HomeDashHorizontalScrollView extends HorizontalScrollView {

    public HomeDashHorizontalScrollView(Context context) {
        super(context);
    }

    public HomeDashHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
