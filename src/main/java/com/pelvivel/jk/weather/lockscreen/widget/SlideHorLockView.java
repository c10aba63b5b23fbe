/*
 * Slide-to-unlock bar. The constructor inflates a layout, finds the root and the lock handle,
 * converts the unlock threshold from dp to pixels and attaches a TouchListener to the handle.
 * Touch handling and per-frame animation updates go to helper classes that receive this view. The
 * static getters and setters expose the drag state (dragging, downX, downY, slideOffset), top and
 * the lock listener to that code. Horizontal placement comes from updateMargins, which either
 * centres the root on screen or indents it by 10dp when top is set; it runs again whenever the
 * view's size changes.
 */
package com.pelvivel.jk.weather.lockscreen.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.pelvivel.jk.weather.R;
import com.telrolin.calendar.utils.ViewUtils;

import unnamed.AnimateUpdateListener;
import unnamed.DensityUtils;
import unnamed.SlideLockListener;
import unnamed.TouchListener;

public class SlideHorLockView extends RelativeLayout {

    public RelativeLayout rootLayout;

    public LinearLayout lockLayout;

    public SlideLockListener lockListener;

    /**
     * Holds dp only until the constructor converts it; after that it is in pixels, for example 150
     * at a density of 3.
     */
    public int thresholdPx = 50; // 滑动距离解锁阈值，以dp给出，构造时转换为px

    public boolean dragging = false; // 拖动处理标识

    public int downX;

    public int downY;

    public int slideOffset;

    public boolean top;

    public SlideHorLockView(Context context) {
        // Every constructor ends in the three-argument one, so the layout is always inflated and
        // the touch listener always attached.
        this(context, null);
    }

    public SlideHorLockView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideHorLockView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_lock_hor_slides, this, true);

        lockLayout = findViewById(R.id.ll_lock);
        rootLayout = findViewById(R.id.rl_root);

        // Must run exactly once; converting again would scale a value that is already in pixels.
        thresholdPx = dpToPx(context, thresholdPx);
        setupTouchListener();
    }

    public static boolean isDragging(SlideHorLockView view) {
        return view.dragging;
    }

    /**
     * These setters return the value they store, so a caller can assign it and use it in one
     * expression.
     */
    public static boolean setDragging(SlideHorLockView view, boolean dragging) {
        view.dragging = dragging;
        return dragging;
    }

    public static int getDownX(SlideHorLockView view) {
        return view.downX;
    }

    public static int setDownX(SlideHorLockView view, int downX) {
        view.downX = downX;
        return downX;
    }

    public static int getDownY(SlideHorLockView view) {
        return view.downY;
    }

    public static int setDownY(SlideHorLockView view, int downY) {
        view.downY = downY;
        return downY;
    }

    public static int getSlideOffset(SlideHorLockView view) {
        return view.slideOffset;
    }

    public static int setSlideOffset(SlideHorLockView view, int slideOffset) {
        view.slideOffset = slideOffset;
        return slideOffset;
    }

    public static SlideLockListener getLockListener(SlideHorLockView view) {
        return view.lockListener;
    }

    public static boolean isTop(SlideHorLockView view) {
        return view.top;
    }

    /**
     * Lets code outside this class start the private bounce animation with a given start, end and
     * duration.
     */
    public static void startSlideAnimation(SlideHorLockView lockView, View view, int start, int end, int duration) {
        lockView.runSlideAnimation(view, start, end, duration);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Measured sizes are known by now, so the centred margin is recomputed with the real
        // handle width.
        updateMargins();
    }

    public void setOnLockListener(SlideLockListener listener) {
        lockListener = listener;
    }


    public void setTop(boolean top) {
        this.top = top;

        // The cast requires the lock layout's params to be RelativeLayout params, otherwise it
        // throws.
        LayoutParams params = (LayoutParams) lockLayout.getLayoutParams();

        if(this.top) {
            params.addRule(ALIGN_PARENT_LEFT);
        } else {
            params.removeRule(ALIGN_PARENT_LEFT);
        }

        updateMargins();

        // Setting the params again applies the changed rule and requests a new layout.
        lockLayout.setLayoutParams(params);
    }

    public void updateMargins() {
        int screenWidth = ViewUtils.getScreenWidth(getContext());

        if (!top) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rootLayout.getLayoutParams();
            // The left margin centres the handle on the screen: with a 1080px screen and a 300px
            // handle it is 540 - 150 = 390. Before the first measure the width is 0, so the margin
            // is half the screen.
            layoutParams.setMargins(screenWidth / 2 - (lockLayout.getMeasuredWidth() / 2), 0, 0, 0);
            rootLayout.setLayoutParams(layoutParams);
        } else {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rootLayout.getLayoutParams();
            // With top set, the root is instead indented 10dp from the left.
            layoutParams.setMargins(DensityUtils.dp2px(getContext(), 10f), 0, 0, 0);
            rootLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * 设置锁布局的布局方向
     */
    public void applyLayoutDirection() {
        LayoutParams params = (LayoutParams) lockLayout.getLayoutParams();
        params.setLayoutDirection(13);
        lockLayout.setLayoutParams(params);
    }

    /**
     * 设置监听touch事件
     */
    private void setupTouchListener() {
        lockLayout.setOnTouchListener(new TouchListener(this));
    }

    /**
     * 执行滑动动画
     *
     * @param view     执行滑动的view
     * @param start    开始坐标
     * @param end      结束坐标
     * @param duration 持续时间
     */
    private void runSlideAnimation(View view, int start, int end,
                                   int duration) {
        final ValueAnimator slideAnimator = ValueAnimator
                .ofInt(start, end);
        slideAnimator.removeAllListeners();
        slideAnimator.setInterpolator(new BounceInterpolator());
        // Each animation frame is handed to an AnimateUpdateListener built with this view.
        slideAnimator.addUpdateListener(new AnimateUpdateListener(this));
        // Negative durations are clamped to 0, because ValueAnimator rejects negative durations.
        slideAnimator.setDuration(Math.max(duration, 0));
        slideAnimator.start();
    }

    public int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 50dp at density 2.75 gives
        // 137.5 + 0.5, which becomes 138.
        return (int)(dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

}
