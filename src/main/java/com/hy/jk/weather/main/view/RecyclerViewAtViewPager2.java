/*
 * Lets its parent intercept touches only when this list cannot scroll further in the gesture's
 * main direction, so it can sit inside a pager that scrolls the same way. Down blocks
 * interception, each move decides again measured from the down point, up or cancel releases the
 * block, and every event still reaches RecyclerView.
 */
package com.hy.jk.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewAtViewPager2 extends RecyclerView {
    /**
     * Down position in view pixels, truncated to int; moves measure from here, not from the
     * previous move.
     */
    private int startX, startY;

    public RecyclerViewAtViewPager2(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                // 通知外部viewGroup不要拦截
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                // Example: down at (300, 100) and a move to (200, 130) give 100 horizontal against
                // 30 vertical, so canScrollHorizontally(100) is asked; at the last item it returns
                // false and the parent may take the swipe. A tie goes to the vertical branch.
                if (Math.abs(endX - startX) > Math.abs(endY - startY)) {
                    // 横向滑动：自身能横向滚动时不让外部拦截
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(startX - endX));
                } else {
                    // 纵向滑动：自身能纵向滚动时不让外部拦截
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(startY - endY));
                }
                break;
            case MotionEvent.ACTION_UP: {
                // 通知外部viewGroup可以拦截
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            }
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
