package com.pelvivel.jk.weather.modules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * The floating ad at the side of a weather page; it can be dragged up and down, and tells its
 * listener when a drag starts and ends.
 */
public class FloatAdLayout extends FrameLayout {
    public FloatTouchListener mListener;
    private float mLastY;

    public interface FloatTouchListener {
        void onStart();

        void onEnd();
    }

    public FloatAdLayout(Context context) {
        super(context);
    }

    public FloatAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFloatTouchListener(FloatTouchListener listener) {
        this.mListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mLastY = ev.getRawY();
            if (mListener != null) {
                mListener.onStart();
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_MOVE) {
            setTranslationY(getTranslationY() + ev.getRawY() - mLastY);
            mLastY = ev.getRawY();
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mListener != null) {
            mListener.onEnd();
        }
        return super.dispatchTouchEvent(ev);
    }
}
