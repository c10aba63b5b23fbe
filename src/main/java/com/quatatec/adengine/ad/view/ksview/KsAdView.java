package com.quatatec.adengine.ad.view.ksview;

import android.app.Activity;
import android.content.Context;

import com.quatatec.adengine.ad.view.CommAdView;

import unnamed.Logger;

/**
 * KS ad view holding the style, ids and display settings.
 */
public class KsAdView extends CommAdView {
    public Activity mActivity;
    public String style;
    public int orientation = 1;
    public String mProgress;
    public String userId = "";
    public boolean isFullScreen = false;
    public int showTimeSeconds = 3;
    public CommAdView mAdView = null;

    /**
     * This form has no Activity; mActivity stays null.
     */
    public KsAdView(Context context, String style, String mAppId, String mAdId) {
        this(context, null, style, mAppId, mAdId);
    }

    public KsAdView(Context context) {
        super(context);
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * mAdView is still null here; it is only added when set.
     */
    public KsAdView(Context mContext, Activity mActivity, String style, String mAppId, String mAdId) {
        super(mContext, style, mAdId);
        this.mAdId = mAdId;
        this.mContext = mContext;
        this.mActivity = mActivity;
        this.style = style;

        this.mAppId = mAppId;
        Logger.log("GeekSdk-->", "广告样式------->" + "style:" + style);

        if (mAdView != null) {
            addView(mAdView);
        }
    }

}
