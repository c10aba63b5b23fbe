package com.comm.common_sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame an ad view is put in.
 */
public class AdFrameLayoutContainer extends FrameLayout {

    public AdFrameLayoutContainer(Context context) {
        super(context);
    }

    public AdFrameLayoutContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
