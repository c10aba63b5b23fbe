package com.comm.common_sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.window.WindowEventListener;

/**
 * The layout an ad view is put in; tells its listener when it is attached to and detached from
 * the window.
 */
public class AdRelativeLayoutContainer extends RelativeLayout {
    private WindowEventListener viewStatusListener;

    public AdRelativeLayoutContainer(Context context) {
        super(context);
    }

    public AdRelativeLayoutContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewStatusListener(WindowEventListener listener) {
        this.viewStatusListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewStatusListener != null) {
            viewStatusListener.onAttachToWindow();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (viewStatusListener != null) {
            viewStatusListener.onDetachFromWindow();
        }
    }
}
