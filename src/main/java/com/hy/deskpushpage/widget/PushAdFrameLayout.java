/*
 * Frame layout that sees touches before its children and takes over a gesture once it becomes a
 * clear upward swipe, reporting it through a registered callback. Horizontal and downward moves
 * stay with the children, so their scrolling and clicks still work; the position of the down event
 * is the reference for every later move.
 */
package com.hy.deskpushpage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PushAdFrameLayout extends FrameLayout {

    private static final String TAG = "PushAdFrameLayout";

    /**
     * Minimum upward travel, in pixels, before a mostly vertical move counts as a swipe.
     */
    private int touchSlop = 30;

    public float downX = 0;
    public float moveX = 0;
    public float downY = 0;
    public float moveY = 0;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = ev.getX();
                moveY = ev.getY();
                float deltaX = moveX - downX;
                float deltaY = moveY - downY;
                // Ties go to the children as well: a move of 20 right and 20 up is not
                // intercepted.
                if (Math.abs(deltaX) >= Math.abs(deltaY)) {//横向滑动则不拦截事件给子View处理
                    break;
                } else {//纵向滑动
                    // Example: down at y=500 and a move to y=460 give deltaY=-40, which passes the
                    // 30 slop, so the gesture is claimed. The rest of that gesture then goes to
                    // this layout's own touch handling instead of the children.
                    if (deltaY < 0 && Math.abs(deltaY) >= touchSlop) {
                        //上滑
                        if (callback != null) {
                            callback.onSwipeUp(true);
                        }
                        return true;//拦截此事件
                    }
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private TouchCallback callback = null;

    public void setCallbackTouch(TouchCallback callback) {
        this.callback = callback;
    }

    public PushAdFrameLayout(@NonNull Context context) {
        this (context, null);
    }

    public PushAdFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this (context, attrs, 0);
    }

    public PushAdFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface TouchCallback {
        void onSwipeUp(boolean isAd);
    }
}
