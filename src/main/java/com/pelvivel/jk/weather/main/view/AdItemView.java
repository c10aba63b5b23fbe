package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Ad slot of the weather pages: shows the ad of a BaseAdEntity in an AdDetailItemView (picture on
 * the left, text on the right), created when the first ad arrives.
 */
public class AdItemView extends FrameLayout {
    public AdDetailItemView mAdDetailItemView;

    public AdItemView(Context context) {
        super(context);
    }

    public AdItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void initView(T data) {
    }

    /**
     * page and position name the slot for the statistics.
     */
    public <T> void updateAdView(T adEntity, String page, String position) {
        if (mAdDetailItemView == null) {
            mAdDetailItemView = new AdDetailItemView(getContext(), null);
            addView(mAdDetailItemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        mAdDetailItemView.updateAdView(adEntity, page, position);
    }
}
