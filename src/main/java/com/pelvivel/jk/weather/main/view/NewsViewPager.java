/*
 * A ViewPager that forwards touch dispatch, attach, detach, window focus and window visibility
 * events to an optional ViewStatusListener. It also records whether it is attached, so a listener
 * set after attach or detach is told the current state at once. Callbacks run after the pager's
 * own handling, except touch, which the listener sees first.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import unnamed.LogUtils2;
import com.quatatec.adengine.listener.ViewStatusListener;

public class NewsViewPager extends ViewPager {
    public enum ViewStatus{
        INIT,
        ATTACHED,
        DETACHED,
    }
    public ViewStatusListener viewStatusListener;
    /**
     * Stays INIT until the first attach; then it alternates between ATTACHED and DETACHED.
     */
    public ViewStatus viewStatus = ViewStatus.INIT;

    public NewsViewPager(@NonNull Context context) {
        this(context, null);
    }

    public NewsViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(viewStatusListener != null){
            // The listener sees every event before the pager, but cannot consume it: the return
            // value comes from super alone.
            viewStatusListener.onDispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onAttachedToWindow() {
        // The state is updated before the listener is called, so a listener reading viewStatus
        // sees ATTACHED.
        super.onAttachedToWindow();
        viewStatus = ViewStatus.ATTACHED;
        if(viewStatusListener  != null){
            viewStatusListener.onAttachToWindow();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        viewStatus = ViewStatus.DETACHED;
        if(viewStatusListener != null){
            viewStatusListener.onDetachFromWindow();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // visibility is one of View's VISIBLE, INVISIBLE or GONE values.
        LogUtils2.log("onWindowFocusChanged: hasWindowFocus: "+hasWindowFocus);
        if(viewStatusListener != null){
            viewStatusListener.onWindowFocusChanged(hasWindowFocus);
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        LogUtils2.log("onWindowVisibilityChanged: visibility: "+visibility);
        if(viewStatusListener != null){
            viewStatusListener.onWindowVisibilityChanged(visibility);
        }
    }

    /**
     * Replays the current state to the new listener: ATTACHED calls onAttachToWindow, DETACHED
     * calls onDetachFromWindow, and INIT calls nothing. Passing null simply removes the listener.
     */
    public void setViewStatusListener(ViewStatusListener viewStatusListener){
        this.viewStatusListener = viewStatusListener;
        if(viewStatusListener != null){
            switch (viewStatus){
                case ATTACHED:
                    this.viewStatusListener.onAttachToWindow();
                    break;
                case DETACHED:
                    this.viewStatusListener.onDetachFromWindow();
                    break;
                default:
                    break;
            }
        }
    }
}
