/*
 * Shows a one-line status tip that pairs a string resource with a leading icon chosen from a
 * TipsEntity status, and fades itself in or out. setTips writes the text, the icon and the current
 * status, and the is...Status helpers let callers query that status later. show and dismiss change
 * visibility, then post a task that runs 200 ms later and resets the top margin through
 * LinearLayout params. The parent layout must therefore give this view LinearLayout.LayoutParams,
 * or that delayed cast fails.
 */
package com.pelvivel.jk.weather.tips;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.pelvivel.jk.weather.fission.R;

import unnamed.DensityUtils;
import unnamed.ViewAnimUtils;

public class TipsTextView extends AppCompatTextView {

    /**
     * Holds the last tip text chosen by setTips. It stays empty until the first call, and dismiss
     * does not clear it.
     */
    public String mTips = "";

    /**
     * 当前状态
     */
    public volatile TipsStatus mCurTipsStatus = TipsStatus.idle;

    public TipsTextView(Context context) {
        super(context);
    }

    public TipsTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TipsTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isLocationStatus() {
        return mCurTipsStatus == TipsStatus.location;
    }

    public boolean isGPSStatus() {
        return mCurTipsStatus == TipsStatus.gps;
    }

    /**
     * True only after setTips with time_invalidate. The network_cache and refresh states make all
     * four checks return false.
     */
    public boolean isTimeStatus() {
        return mCurTipsStatus == TipsStatus.time_invalidate;
    }

    public boolean isNetStatus() {
        return mCurTipsStatus == TipsStatus.unnetwork_cache;
    }

    /**
     * Bounds must be set by hand because setCompoundDrawables, unlike the WithIntrinsicBounds
     * variant, draws a drawable at the bounds it already has. The minimum width and height are
     * used as its natural size.
     */
    private void initRefreshTips() {
        Drawable drawable = getResources().getDrawable(R.mipmap.zx_status_refresh_tips);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        setCompoundDrawables(drawable, null, null, null);
    }

    private void initTips() {
        Drawable drawable = getResources().getDrawable(R.mipmap.zx_status_unnetwork_tips);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        setCompoundDrawables(drawable, null, null, null);
    }

    private void initLocationTips() {
        Drawable drawable = getResources().getDrawable(R.mipmap.zx_status_unnetwork_tips);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * A status with no case below, such as idle, leaves mTips and the icon as they were, yet that
     * status is still stored and the old text set again.
     */
    public void setTips(TipsEntity entity) {

        switch (entity.status) {
            case refresh_finish:
                mTips = getResources().getString(R.string.comm_tips_refresh);
                initRefreshTips();
                break;
            case refresh_loading:
                mTips = getResources().getString(R.string.comm_tips_refresh_loading);
                initTips();
                break;
            case network_cache:
                mTips = getResources().getString(R.string.comm_tips_network_cache);
                initTips();
                break;
            case time_invalidate:
                mTips = getResources().getString(R.string.comm_tips_time_invalidate);
                initTips();
                break;
            case unnetwork_cache:
                mTips = getResources().getString(R.string.comm_tips_unnetwork_cache);
                initTips();
                break;
            case location:
                mTips = getResources().getString(R.string.comm_tips_location);
                initLocationTips();
                break;
            case gps:
                mTips = getResources().getString(R.string.comm_tips_gps);
                initLocationTips();
                break;
        }
        // The status is stored only after the text and icon are chosen, so an is...Status check
        // made after this call matches the tip just shown.
        mCurTipsStatus = entity.status;
        setText(mTips);
    }

    public void setSelectColor(boolean isSelect) {
        if (isSelect) {
            setTextColor(ContextCompat.getColor(getContext(), R.color.color_d8d8d8));
        } else {
            setTextColor(ContextCompat.getColor(getContext(), R.color.color_d8d8d8));
        }
    }

    public void dismiss() {
        ViewAnimUtils.fadeOut(this);
        setVisibility(GONE);
        mergeLayout();
    }

    public void show() {
        ViewAnimUtils.fadeIn(this);
        setVisibility(VISIBLE);
        mergeLayout();
    }

    /**
     * Runs 200 ms after the visibility change on the view's message queue. Whatever visibility the
     * view has by then, the top margin ends up as dip2px(0), that is 0 px.
     */
    private void mergeLayout() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getVisibility() == VISIBLE) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
                    params.topMargin = DensityUtils.dip2px(getContext(), 0);
                    setLayoutParams(params);
                } else {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
                    params.topMargin = DensityUtils.dip2px(getContext(), 0);
                    setLayoutParams(params);
                }
            }
        }, 200);
    }
}
