// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): wraps its content, pulls down to refresh and up (or scrolls to the end) to load more, calling the listeners and closing when finished.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;
    private RefreshHeader mHeader;
    private TextView mFooter;
    private View mContent;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    private boolean mEnableAutoLoadMore = true;
    private boolean mDisableContentWhenRefresh;
    private boolean mNoMoreData;
    private int mState = IDLE;
    private float mDownY;
    private boolean mDragging;
    private boolean mPullDown;
    private float mOffset;
    private ValueAnimator mAnimator;
    private final int mTouchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                mHeader = (RefreshHeader) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
        if (mHeader == null) {
            mHeader = new ClassicsHeader(getContext());
            addView(mHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        mFooter = new TextView(getContext());
        mFooter.setGravity(Gravity.CENTER);
        mFooter.setTextColor(Color.parseColor("#666666"));
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, dp(50), Gravity.BOTTOM));
        getViewTreeObserver().addOnScrollChangedListener(this::checkAutoLoadMore);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        moveTo(mOffset);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || listener != null;
    }

    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
    }

    public void setEnableLoadMore(boolean enable) {
        mEnableLoadMore = enable;
    }

    public void setEnableAutoLoadMore(boolean enable) {
        mEnableAutoLoadMore = enable;
    }

    public void setDisableContentWhenRefresh(boolean disable) {
        mDisableContentWhenRefresh = disable;
    }

    public RefreshHeader getRefreshHeader() {
        return mHeader;
    }

    /** Opens the header and starts a refresh, as if the user had pulled it. */
    public boolean autoRefresh() {
        if (mState != IDLE || !mEnableRefresh || mHeader == null) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public void finishRefresh(boolean success) {
        if (mState != REFRESHING) {
            return;
        }
        mHeader.onFinish(success);
        postDelayed(() -> {
            mState = IDLE;
            animateTo(0);
        }, 500);
    }

    public void finishLoadMore() {
        finishLoadMore(true);
    }

    public void finishLoadMore(boolean success) {
        if (mState == LOADING) {
            mState = IDLE;
            mFooter.setText(success ? "加载完成" : "加载失败");
            animateTo(0);
        }
    }

    /** Ends the load and stops further loads until resetNoMoreData. */
    public void finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        finishLoadMore(true);
        mFooter.setText("没有更多数据了");
    }

    public void resetNoMoreData() {
        mNoMoreData = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mState == REFRESHING && mDisableContentWhenRefresh) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            checkDrag(ev.getY());
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    checkDrag(ev.getY());
                } else {
                    float offset = (ev.getY() - mDownY) / 2;
                    moveTo(mPullDown ? Math.max(0, offset) : Math.min(0, offset));
                    if (mPullDown) {
                        mHeader.onPulling(mOffset >= headerHeight());
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (mPullDown && mOffset >= headerHeight()) {
                        startRefresh();
                    } else if (!mPullDown && -mOffset >= mFooter.getHeight()) {
                        startLoadMore();
                    } else {
                        animateTo(0);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void checkDrag(float y) {
        if (mState != IDLE || mContent == null || mDragging) {
            return;
        }
        float dy = y - mDownY;
        if (dy > mTouchSlop && mEnableRefresh && !canScroll(mContent, -1)) {
            mPullDown = true;
        } else if (dy < -mTouchSlop && mEnableLoadMore && !mNoMoreData && !canScroll(mContent, 1)) {
            mPullDown = false;
        } else {
            return;
        }
        mDragging = true;
        mDownY = y;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    private void checkAutoLoadMore() {
        if (mState == IDLE && !mDragging && mEnableLoadMore && mEnableAutoLoadMore && !mNoMoreData && mContent != null
                && canScroll(mContent, -1) && !canScroll(mContent, 1)) {
            startLoadMore();
        }
    }

    private void startRefresh() {
        mState = REFRESHING;
        mHeader.onRefreshing();
        animateTo(headerHeight());
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mState = LOADING;
        mFooter.setText("正在加载...");
        animateTo(-dp(50));
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private int headerHeight() {
        int height = mHeader.getView().getHeight();
        return height > 0 ? height : dp(60);
    }

    private void moveTo(float offset) {
        mOffset = offset;
        if (mHeader != null) {
            mHeader.getView().setTranslationY(offset - headerHeight());
            mFooter.setTranslationY(dp(50) + offset);
        }
        if (mContent != null) {
            mContent.setTranslationY(offset);
        }
    }

    private void animateTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target).setDuration(250);
        mAnimator.addUpdateListener(animation -> moveTo((Float) animation.getAnimatedValue()));
        mAnimator.start();
    }

    /** Whether the view, or a view inside it that is not a list itself, can still scroll that way. */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (!(view instanceof ViewGroup) || view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView) {
            return false;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                return true;
            }
        }
        return false;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
