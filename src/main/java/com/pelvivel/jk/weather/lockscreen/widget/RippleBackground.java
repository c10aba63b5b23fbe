package com.pelvivel.jk.weather.lockscreen.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Rings that spread out from the centre and fade, one after another, behind the lock screen's
 * unlock handle; started and stopped by the unlock view.
 */
public class RippleBackground extends RelativeLayout {
    private static final int RIPPLE_COUNT = 3;
    private static final long DURATION = 3000;
    private static final float SCALE = 4f;

    private final List<View> mRipples = new ArrayList<>();
    private AnimatorSet mAnimatorSet;
    private boolean mRunning;

    public RippleBackground(Context context) {
        this(context, null);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        List<Animator> animators = new ArrayList<>();
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            View ripple = new RippleView(context);
            LayoutParams params = new LayoutParams(size, size);
            params.addRule(CENTER_IN_PARENT, TRUE);
            ripple.setVisibility(INVISIBLE);
            addView(ripple, params);
            mRipples.add(ripple);
            long delay = i * DURATION / RIPPLE_COUNT;
            animators.add(repeat(ObjectAnimator.ofFloat(ripple, "scaleX", 1f, SCALE), delay));
            animators.add(repeat(ObjectAnimator.ofFloat(ripple, "scaleY", 1f, SCALE), delay));
            animators.add(repeat(ObjectAnimator.ofFloat(ripple, "alpha", 1f, 0f), delay));
        }
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(animators);
    }

    private static ObjectAnimator repeat(ObjectAnimator animator, long delay) {
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setStartDelay(delay);
        animator.setDuration(DURATION);
        return animator;
    }

    public void startRippleAnimation() {
        if (mRunning) {
            return;
        }
        for (View ripple : mRipples) {
            ripple.setVisibility(VISIBLE);
        }
        mAnimatorSet.start();
        mRunning = true;
    }

    public void stopRippleAnimation() {
        if (!mRunning) {
            return;
        }
        mAnimatorSet.end();
        for (View ripple : mRipples) {
            ripple.setVisibility(INVISIBLE);
        }
        mRunning = false;
    }

    private static class RippleView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        RippleView(Context context) {
            super(context);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
            mPaint.setColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float radius = Math.min(getWidth(), getHeight()) / 2f - mPaint.getStrokeWidth();
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mPaint);
        }
    }
}
