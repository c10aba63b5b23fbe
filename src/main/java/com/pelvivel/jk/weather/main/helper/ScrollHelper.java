/*
 * Holds the scroll view, the tab strip and the mutable state (last Y, move and animation flags,
 * delay times, stick flag) that its touch, scroll-change and animation listeners share; each of
 * those listeners is built with this helper. Construct it with the views, then call init() to
 * attach the touch and scroll-change listeners, and use setScrollCallBack to supply the callback
 * those listeners can reach through mScrollCallBack. scrollAnima drives a ValueAnimator whose
 * update and lifecycle listeners also receive this helper.
 */
package com.pelvivel.jk.weather.main.helper;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;

import com.comm.libary.smarttablayout.SmartTabLayout;
import com.pelvivel.jk.weather.main.listener.ScrollCallBack;
import com.pelvivel.multiscroll.JudgeNestedScrollView;

/**
 * Description: 页面滑动效果实现类
 */
public class ScrollHelper {


    public static final int SCROLL_WHAT = 111;
    public static final int SCROLL_TIME = 20;

    public int lastY = 0;
    public boolean isMove = false;
    public boolean isScrollAnimaRun = false;
    public long curUptime;
    public Context mContext = null;
    /**
     * Field initializers run before the constructor body, so this handler is built while mContext
     * and the view fields are still null.
     */
    public Handler scrollHandler = new ScrollHandler(this);

    public SmartTabLayout mMagicIndicator = null;

    public JudgeNestedScrollView mNestedScrollView = null;

    public ScrollCallBack mScrollCallBack = null;

    public int count = 0;
    public long defalutDelayTime = 1000;
    /**
     * Initializers run top to bottom, so defalutDelayTime is already 1000 here and delayTime
     * starts at 1000.
     */
    public long delayTime = defalutDelayTime;
    public boolean isStick = false;



    public ScrollHelper(Context mContext, JudgeNestedScrollView nestedScrollView, SmartTabLayout magicIndicator) {
        this.mContext = mContext;
        this.mNestedScrollView = nestedScrollView;
        this.mMagicIndicator = magicIndicator;
    }



    /**
     * Requires a non-null mNestedScrollView and replaces any touch or scroll-change listener
     * already set on it; it is reached only through init().
     */
    private void initListener() {
        mNestedScrollView.setOnTouchListener(new NestedScrollTouchListener(this));
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollChangeListener(this));
    }



    /**
     * Animates integer values from mStart to dstY over duration milliseconds and feeds each value
     * to ScrollAnimaUpdateListener; it returns without starting anything while isScrollAnimaRun is
     * true.
     */
    public final void scrollAnima(int mStart, int dstY, int duration) {
        if (isScrollAnimaRun) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(mStart, dstY);
        animator.addUpdateListener(new ScrollAnimaUpdateListener(this));
        animator.addListener(new ScrollAnimaListener(this));
        animator.setDuration(duration);
        animator.start();
    }




    public void init(){
        initListener();
    }


    public void setScrollCallBack(ScrollCallBack scrollCallBack) {
        this.mScrollCallBack = scrollCallBack;
    }
}
