package com.pelvivel.jk.weather.modules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that reports every new layout position to its listener.
 */
public class LayoutListenerFrameLayout extends FrameLayout {
    public OnChangeListener mListener;

    public interface OnChangeListener {
        void onChange(int left, int top, int right, int bottom);
    }

    public LayoutListenerFrameLayout(Context context) {
        super(context);
    }

    public LayoutListenerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && mListener != null) {
            mListener.onChange(left, top, right, bottom);
        }
    }
}
