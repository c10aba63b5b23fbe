/*
 * A RecyclerView that writes a warning-level log line with the tag "dkk" each time a touch event
 * is dispatched, offered for interception or handled, then returns whatever RecyclerView itself
 * returns, so scrolling behaviour is unchanged.
 */
package com.hy.jk.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {

    private float xLast, yLast;

    public CustomRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // One event can produce up to three log lines: dispatch first, then intercept and touch as
        // the ViewGroup dispatch calls them.
        Log.w("dkk", "CustomRecyclerView dispatchTouchEvent");
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        Log.w("dkk", "CustomRecyclerView onInterceptTouchEvent");
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        Log.w("dkk", "CustomRecyclerView onTouchEvent");
        return super.onTouchEvent(e);
    }
}
