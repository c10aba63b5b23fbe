/*
 * Scrolls a string horizontally in an endless loop by placing two copies side by side in a
 * container and sliding the container left by one text width plus a gap. setData stores the
 * settings and calls buildTexts, which clears the old content, measures the first copy and hands
 * off to startScroll. startScroll adds both copies and starts the animator, either alone or inside
 * an AnimatorSet the caller supplies. onTouchEvent returns false, so this view does not handle
 * touches itself.
 */
package com.comm.widget.marqueeview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.comm.widget.R;
import com.comm.xn.libary.utils.DensityUtil;

public class CustomerLayout extends HorizontalScrollView {

    private LinearLayout container;
    private TextView firstText;
    private TextView secondText;

    private ObjectAnimator animator;

    private String text;
    /**
     * The natural width of one copy; it sets how far the animator travels.
     */
    private int textWidth;
    /**
     * Passed to TextView.setTextSize, which reads it as sp.
     */
    private float textSize = 18;
    /**
     * Milliseconds for one full cycle of travel.
     */
    private int duration = 6000;
    /**
     * The 40dp gap between the two copies, which is also part of the travel distance.
     */
    private int spacing = DensityUtil.dpToPx(getContext(), 40);
    private AnimatorSet animatorSet;
    private int colorRes = R.color.color_black_a80;

    public CustomerLayout(Context context) {
        super(context);
        initView();
    }

    public CustomerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setHorizontalScrollBarEnabled(false);
    }

    private void buildTexts() {
        // A scroll view holds one child: the previous text's container and animator go first.
        clearMarquee();
        removeAllViews();
        container = new LinearLayout(getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(container, layoutParams);

        firstText = new TextView(getContext());
        firstText.setText(text);
        firstText.setTextSize(textSize);
        firstText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        // measure(0, 0) is an UNSPECIFIED spec, so the text is measured at its full single-line
        // width.
        firstText.measure(0, 0);
        textWidth = firstText.getMeasuredWidth();
        startScroll();
    }

    private void startScroll() {
        container.addView(firstText);
        secondText = new TextView(getContext());
        secondText.setText(text);
        secondText.setTextSize(textSize);
        secondText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = spacing;
        container.addView(secondText, layoutParams);
        // Moving by exactly textWidth + spacing puts the second copy where the first began, so the
        // RESTART jump back to 0 cannot be seen. For example, 300px of text with a 40px gap
        // travels 340px each cycle.
        animator = ObjectAnimator.ofFloat(container,
                "translationX",
                0.0f,
                -(textWidth + spacing));
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);//无限循环
        animator.setDuration(duration);
        animator.setupStartValues();
        // With a set, the animator joins it and the whole set starts, so the scroll runs alongside
        // the set's other animations; without one it starts alone.
        if (animatorSet != null) {
            animatorSet.playTogether(animator);//同时播放
            animatorSet.start();
        } else {
            animator.start();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * A textSize or duration that is not positive keeps the earlier value. colorRes and
     * animatorSet are always replaced, and a null set means the scroll starts alone. Each call
     * rebuilds both copies and restarts the scroll.
     */
    public void setData(String text, int duration, float textSize, int selColorRes, AnimatorSet animatorSet) {
        this.text = text;
        if (textSize > 0)
            this.textSize = textSize;
        if (duration > 0)
            this.duration = duration;
        this.animatorSet = animatorSet;
        this.colorRes = selColorRes;
        buildTexts();
    }

    /**
     * Does nothing before the first setData, while container is still null. Translation is reset
     * only when the animator was running at the moment it was cancelled.
     */
    public void clearMarquee() {
        if (container != null) {
            container.removeAllViews();
            if (animator != null) {
                if (animator.isRunning()) {
                    animator.cancel();
                    container.setTranslationX(0.0f);
                }
            }
        }
    }

    public ObjectAnimator getCurrentAnimator() {
        return animator;
    }

    /**
     * Recolours both copies in place without restarting the scroll; a later setData replaces the
     * colour with its own argument.
     */
    public void setSelectColor(boolean isSelect) {
        if (isSelect)
            colorRes = R.color.color_black_a80;
        else
            colorRes = R.color.widget_white;
        if (firstText != null)
            firstText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        if (secondText != null)
            secondText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }
}
