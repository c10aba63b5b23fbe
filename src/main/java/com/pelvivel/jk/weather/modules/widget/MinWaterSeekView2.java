package com.pelvivel.jk.weather.modules.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The play bar of the typhoon map; the same as the rain map's.
 */
public class MinWaterSeekView2 extends MinWaterSeekView {

    public MinWaterSeekView2(Context context) {
        super(context);
    }

    public MinWaterSeekView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
