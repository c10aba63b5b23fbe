/*
 * Base for the items in the video drawer list, where one item at a time is active. The static
 * sCurVideoPlayHolder records which holder that is; changePlayerView pauses the previous one with
 * onPauseAuto and starts itself with onResumeAuto, both defined by subclasses. A click on an
 * item's cover goes through doItemClick to autoPlayTargetPosition, which scrolls the list so the
 * clicked item takes the active item's place and then makes it active. Each holder stores itself
 * as its itemView's tag so it can be found again from a RecyclerView child.
 */
package com.pelvivel.jk.weather.modules.forecast.adapter.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DensityUtils;

/**
 * description ：头部抽屉视频 viewholder 基类
 */
public abstract class BaseVideoHolder extends RecyclerView.ViewHolder {

    public int mPosition;

    public View mCoverView;
    public ObjectAnimator mAlphaAnim;
    public Activity mActivity;

    public int mType;


    /**
     * Shared by all holders; it is set by changePlayerView and cleared by the adapter when that
     * holder is detached.
     */
    public static BaseVideoHolder sCurVideoPlayHolder = null;

    public static boolean sIsClicked = false;  //用户点击后置为true

    public static boolean sIsDisable = false; //为true时移出屏幕不自动暂停

    public BaseVideoHolder(@NonNull View itemView, Activity activity, View coverView) {
        super(itemView);
        // Height of a 16:9 frame as wide as the window; e.g. a width of 1080 px gives 607. It is
        // used as the minimum space to keep visible for a scrolled-to item.
        mChangeHeight = DensityUtils.getWindowWidth(activity) * 9 / 16;
        mCoverView = coverView;
        mActivity = activity;
        itemView.setTag(this);
    }

    public BaseVideoHolder(@NonNull View itemView, Activity activity, View coverView, int type) {
        super(itemView);
        mChangeHeight = DensityUtils.getWindowWidth(activity) * 9 / 16;
        mCoverView = coverView;
        mType = type;
        mActivity = activity;
        itemView.setTag(this);
    }

    public abstract boolean onBackPressed();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onDestroyed();

    public abstract void onPauseAuto();

    public abstract void onResumeAuto();


    public void cancelAlphaAnim() {
        if (mAlphaAnim != null) {
            if (mType != 1) {
                mCoverView.setAlpha(1.0f);
            }
            mCoverView.setEnabled(true);
            // Listeners are removed before cancel because cancelling still fires onAnimationEnd,
            // which would hide the cover that is being restored here.
            mAlphaAnim.removeAllListeners();
            mCoverView.setVisibility(View.VISIBLE);
            mAlphaAnim.cancel();
        }
    }


    public void startCoverAnim(boolean show) {
        cancelAlphaAnim();
        if (show) {
            mCoverView.setEnabled(true);
            mAlphaAnim = ObjectAnimator.ofFloat(mCoverView, "alpha", 0.0f, 1.0f);
        } else {
            // Disabling the cover while it fades out blocks its clicks, and it makes
            // autoPlayTargetPosition treat this item as already active.
            mCoverView.setEnabled(false);
            mAlphaAnim = ObjectAnimator.ofFloat(mCoverView, "alpha", 1.0f, 0.0f);
        }
        mAlphaAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Only the fade-out ends with the cover removed from layout; a fade-in leaves it
                // visible.
                if (mCoverView != null && !show) {
                    mCoverView.setVisibility(View.GONE);
                }
            }
        });
        mAlphaAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        mAlphaAnim.setDuration(300);
        mAlphaAnim.start();
    }

    public int mChangeHeight;

    //滚动到点击的位置并切换播放
    public void autoPlayTargetPosition(int targetPosition, int clickPosition) {
        int firstVisibleItem = 0;
        try {
            RecyclerView mRecyclerView = (RecyclerView) itemView.getParent();
            firstVisibleItem = ((LinearLayoutManager) mRecyclerView.getLayoutManager())
                    .findFirstVisibleItemPosition();
            // Adapter positions become child indexes by subtracting the first visible position. An
            // item that is off screen yields a null child, and the resulting exception is caught
            // below.
            View mView = mRecyclerView.getChildAt(clickPosition - firstVisibleItem);
            int startTop = mView.getTop();
            View endView = mRecyclerView.getChildAt(clickPosition - firstVisibleItem);
            int endBottom = endView.getBottom();
            /*滑动方式1 顶到当前播放位置*/
            View mCurView = mRecyclerView.getChildAt(targetPosition - firstVisibleItem);
            int offsetTop = mCurView.getTop();
            if (offsetTop < 0) {
                offsetTop = 0;
            }
            // If the active item's top is at or below one video height, it is not used as an
            // anchor, and scrollBy becomes 0.
            if (offsetTop >= mChangeHeight) {
                offsetTop = startTop;
            }
            // Moves the clicked item's top up to the active item's top; e.g. startTop 900 and
            // offsetTop 0 give 900.
            int scrollBy = startTop - offsetTop;
            /*滑动方式2 剩余高度不足时，后续滑动多一点*/
            if (endBottom - scrollBy < mChangeHeight) {
                // This applies when the scroll would leave less than mChangeHeight of the clicked
                // item on screen. E.g. endBottom 1300 with scrollBy 900 leaves 400, which is below
                // 607, so the amount becomes 1300 - 607 - 50 = 643.
                scrollBy = endBottom - mChangeHeight - 50;
            }
            mRecyclerView.smoothScrollBy(0, scrollBy);
            sIsClicked = true; //当前点击，状态修改为true
            // The switch happens only when the clicked item's cover is still enabled, which means
            // it is not yet the active item.
            if (endView != null && endView.getTag() instanceof BaseVideoHolder) {
                BaseVideoHolder mBaseVideoHolder = (BaseVideoHolder) endView.getTag();
                if (mBaseVideoHolder.mCoverView != null
                        && mBaseVideoHolder.mCoverView.isEnabled()) {
                    mBaseVideoHolder.changePlayerView();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void changePlayerView() {
        //暂停播放当前播放的holder 并切换到新的holder
        if (sCurVideoPlayHolder != null) {
            int index = sCurVideoPlayHolder.mPosition;
            if (sCurVideoPlayHolder != this) {
                sCurVideoPlayHolder.onPauseAuto();
            }
        }
        sCurVideoPlayHolder = this;
        onResumeAuto();
    }

    public void doItemClick() {
        //滚动到点击位置
        int position = mPosition;
        // The scroll anchor is the active item if there is one, otherwise the clicked item itself.
        if (sCurVideoPlayHolder != null) {
            position = sCurVideoPlayHolder.mPosition;
        }
        Log.e("dongVideo", "curPosition=" + position + "mPosition=" + mPosition);
        autoPlayTargetPosition(position, mPosition);
    }

    public void setOnItemClickListener(View view_cover) {
        Log.e("dongVideo", "view_cover=" + view_cover);
        if (view_cover == null) {
            return;
        }
        view_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doItemClick();
            }
        });
    }
}
