/*
 * Shared base for ad view holders. It keeps the context, the AdInfo being shown and, when a
 * subclass passes one, the inflated root view. It also offers helpers that subclasses call while
 * binding. Each sizing helper reads a view's MarginLayoutParams, fixes one side from an argument
 * or the screen width, derives the other side from a 1.78 width-to-height ratio, and writes the
 * params back. The padding helpers set 12dp top and/or bottom padding and keep the other sides,
 * and two helpers return random figures for display.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.utils.DeviceUtils;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.utils.DisplayUtil;

public class BaseAdViewHolder {
    public Context mContext;
    /**
     * Stays null when the two-argument constructor is used; subclasses built that way look up
     * views in their own rootView argument instead.
     */
    public View mRootView;
    public AdInfo mAdInfo;

    public BaseAdViewHolder(Context context, AdInfo adInfo) {
        this.mContext = context;
        this.mAdInfo = adInfo;
    }

    public BaseAdViewHolder(Context context, View rootView, AdInfo adInfo) {
        this.mContext = context;
        this.mAdInfo = adInfo;
        this.mRootView = rootView;
    }

    /**
     * @return 随机播放时间
     */
    public int getRandowTime() {
        // Math.random() is in [0,1), so the result runs from 5 to 9; for example 0.73 gives 8.65,
        // which is cast down to 8.
        return (int) (Math.random() * 5 + 5);
    }

    /**
     * @return 随机查看人数
     */
    public int getRandowViewCount() {
        // Yields 10000 to 49999; for example 0.5 gives 30000.
        return (int) (Math.random() * 40000 + 10000);
    }


    /**
     * @param maxDimen 高度
     */
    public void setOneImageHeight178(View onlyOneView, int maxDimen) {
        // Null views are ignored, but a non-null view must already hold MarginLayoutParams, or the
        // cast below throws.
        if (onlyOneView == null) {
            return;
        }
        ViewGroup.MarginLayoutParams imageParams = (ViewGroup.MarginLayoutParams) onlyOneView.getLayoutParams();
        imageParams.height = maxDimen;
        // Width is height times 1.78, truncated, so a height of 100 gives a width of 178.
        imageParams.width = (int) (imageParams.height * 1.78f);

        // Handing the params back with setLayoutParams is what makes the view lay out again with
        // the new size.
        onlyOneView.setLayoutParams(imageParams);
    }

    /**
     * @param offsetDimen 偏移量
     */
    public void setOneImageLayoutParams178(View onlyOneView, int offsetDimen) {
        if (onlyOneView == null) {
            return;
        }

        ViewGroup.MarginLayoutParams imageParams = (ViewGroup.MarginLayoutParams) onlyOneView.getLayoutParams();

        // Width is screen width minus the offset, and height is that width divided by 1.78,
        // truncated: a screen of 1080 and an offset of 32 give 1048 by 588.
        imageParams.width = (int) (DeviceUtils.getScreenWidth(mContext) - offsetDimen);
        imageParams.height = (int) (imageParams.width / 1.78f);

        onlyOneView.setLayoutParams(imageParams);
    }

    /**
     * @param dimen 宽度
     */
    public void setOneImageWidth178(View onlyOneView, int dimen) {
        if (onlyOneView == null) {
            return;
        }
        ViewGroup.MarginLayoutParams imageParams = (ViewGroup.MarginLayoutParams) onlyOneView.getLayoutParams();
        imageParams.width = dimen;
        // A width of 356 gives a height of 200.
        imageParams.height = (int) (imageParams.width / 1.78f);

        onlyOneView.setLayoutParams(imageParams);
    }

    /**
     * @param offsetDimen 偏移量
     */
    public void setThreeImageLayoutParams178(View oneView, int offsetDimen) {
        if (oneView == null) {
            return;
        }

        ViewGroup.MarginLayoutParams imageParams = (ViewGroup.MarginLayoutParams) oneView.getLayoutParams();

        // Splits the remaining width into three equal columns: (1080 - 32) / 3 gives 349 wide and
        // 196 high.
        imageParams.width = (int) ((DeviceUtils.getScreenWidth(mContext) - offsetDimen) / 3f);
        imageParams.height = (int) (imageParams.width / 1.78f);

        oneView.setLayoutParams(imageParams);
    }

    /**
     * 设置头部item 上padding, 底部item 下padding
     *
     * @param headView 头部View
     * @param footView 底部View
     */
    public void setTopPaddingAndBottomPadding(View headView, View footView) {
        if (null != headView) {
            // The 12dp is converted to pixels with each view's own context, and the other three
            // paddings are kept as they were.
            headView.setPadding(headView.getPaddingLeft(), DisplayUtil.dip2px(headView.getContext(), 12)
                    , headView.getPaddingRight(), headView.getPaddingBottom());
        }
        if (null != footView) {
            footView.setPadding(footView.getPaddingLeft(), footView.getPaddingTop(), footView.getPaddingRight()
                    , DisplayUtil.dip2px(footView.getContext(), 12));
        }
    }

    /**
     * Single-view form that gives the same view 12dp at both top and bottom and keeps left and
     * right.
     */
    public void setTopPaddingAndBottomPadding(View footView) {
        if (null != footView) {
            footView.setPadding(footView.getPaddingLeft(), DisplayUtil.dip2px(footView.getContext(), 12)
                    , footView.getPaddingRight(),  DisplayUtil.dip2px(footView.getContext(), 12));
        }
    }
}
