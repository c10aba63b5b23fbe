// Stand-in for BannerViewPager (com.zhpan.bannerview): pages through the given items (on ViewPager2), turning pages by itself at an interval, with a slider indicator below.
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends FrameLayout implements LifecycleEventObserver {
    private final ViewPager2 mPager;
    private final IndicatorView mIndicator;
    private final List<T> mData = new ArrayList<>();
    private BaseBannerAdapter<T, VH> mAdapter;
    private boolean mAutoPlay;
    private boolean mLooping;
    private int mInterval = 3000;
    private int mScrollDuration;
    private final Runnable mLoop = this::scrollToNext;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager2(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new IndicatorView(context);
        addView(mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                mIndicator.invalidate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING && !mPager.isFakeDragging()) {
                    removeCallbacks(mLoop);
                } else if (state == ViewPager2.SCROLL_STATE_IDLE && mLooping) {
                    removeCallbacks(mLoop);
                    postDelayed(mLoop, mInterval);
                }
            }
        });
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        mAdapter = adapter;
        return this;
    }

    /** Shows the items from the first page and starts turning pages if auto play is on. */
    public void create(List<T> data) {
        mPager.setAdapter(new PageAdapter());
        refreshData(data);
    }

    public void refreshData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        if (mPager.getAdapter() != null) {
            mPager.getAdapter().notifyDataSetChanged();
        }
        mIndicator.requestLayout();
        mIndicator.invalidate();
        startLoop();
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        if (!autoPlay) {
            stopLoop();
        }
        return this;
    }

    /** Time each page stays, in ms. */
    public BannerViewPager<T, VH> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    /** Time a page turn takes, in ms; 0 keeps the pager's own speed. */
    public BannerViewPager<T, VH> setScrollDuration(int scrollDuration) {
        mScrollDuration = scrollDuration;
        return this;
    }

    /** ViewPager2.ORIENTATION_HORIZONTAL (0) or ORIENTATION_VERTICAL (1). */
    public BannerViewPager<T, VH> setOrientation(int orientation) {
        mPager.setOrientation(orientation);
        return this;
    }

    public BannerViewPager<T, VH> setRoundCorner(final int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
        return this;
    }

    /** Stops turning pages while the lifecycle is paused and starts again on resume. */
    public BannerViewPager<T, VH> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
        }
    }

    /** 0 circle, other values rounded rectangles. */
    public BannerViewPager<T, VH> setIndicatorStyle(int style) {
        mIndicator.style = style;
        return this;
    }

    /** 0 gives every slider the normal width; other modes widen the checked one. */
    public BannerViewPager<T, VH> setIndicatorSlideMode(int slideMode) {
        mIndicator.slideMode = slideMode;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mIndicator.normalColor = normalColor;
        mIndicator.checkedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderGap(int gap) {
        mIndicator.gap = gap;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        mIndicator.normalWidth = normalWidth;
        mIndicator.checkedWidth = checkedWidth;
        return this;
    }

    /** Corner radius of the sliders, whose height is twice it. */
    public BannerViewPager<T, VH> setIndicatorSliderRadius(int radius) {
        mIndicator.radius = radius;
        return this;
    }

    /** 0 centre, 2 start, 4 end. */
    public BannerViewPager<T, VH> setIndicatorGravity(int gravity) {
        mIndicator.gravity = gravity;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorMargin(int left, int top, int right, int bottom) {
        LayoutParams params = (LayoutParams) mIndicator.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        mIndicator.setLayoutParams(params);
        return this;
    }

    public void startLoop() {
        stopLoop();
        if (mAutoPlay && mData.size() > 1) {
            mLooping = true;
            postDelayed(mLoop, mInterval);
        }
    }

    public void stopLoop() {
        mLooping = false;
        removeCallbacks(mLoop);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    private void scrollToNext() {
        if (mData.size() < 2) {
            return;
        }
        int next = (mPager.getCurrentItem() + 1) % mData.size();
        int distance = mPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL ? mPager.getWidth() : mPager.getHeight();
        if (next == 0 || mScrollDuration <= 0 || distance == 0 || !mPager.beginFakeDrag()) {
            mPager.setCurrentItem(next, next != 0);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, distance).setDuration(mScrollDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private int mDragged;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                mPager.fakeDragBy(mDragged - value);
                mDragged = value;
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mPager.endFakeDrag();
            }
        });
        animator.start();
    }

    private class PageAdapter extends RecyclerView.Adapter<VH> {
        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(mAdapter.getLayoutId(viewType), parent, false);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return mAdapter.createViewHolder(view, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            mAdapter.onBind(holder, mData.get(position), position, mData.size());
        }

        @Override
        public int getItemCount() {
            return mAdapter == null ? 0 : mData.size();
        }
    }

    /** A row of sliders, one per page, the current page's in the checked colour and width. */
    private class IndicatorView extends View {
        int style;
        int slideMode;
        int normalColor = Color.parseColor("#8C18171C");
        int checkedColor = Color.parseColor("#6C6D72");
        int gap;
        int normalWidth;
        int checkedWidth;
        int radius;
        int gravity;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mRect = new RectF();

        IndicatorView(Context context) {
            super(context);
            gap = normalWidth = checkedWidth = (int) (8 * getResources().getDisplayMetrics().density);
        }

        private int sliderHeight() {
            return radius > 0 ? radius * 2 : normalWidth;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), sliderHeight());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int count = mData.size();
            if (count < 2) {
                return;
            }
            int current = mPager.getCurrentItem();
            int checked = slideMode == 0 ? normalWidth : checkedWidth;
            float total = normalWidth * (count - 1) + checked + gap * (count - 1);
            float x = gravity == 2 ? 0 : gravity == 4 ? getWidth() - total : (getWidth() - total) / 2;
            float height = sliderHeight();
            float corner = style == 0 ? height / 2 : radius;
            for (int i = 0; i < count; i++) {
                int width = i == current ? checked : normalWidth;
                mPaint.setColor(i == current ? checkedColor : normalColor);
                mRect.set(x, 0, x + width, height);
                canvas.drawRoundRect(mRect, corner, corner, mPaint);
                x += width + gap;
            }
        }
    }
}
