package com.quatatec.adengine.ad.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;
import com.quatatec.adengine.ad.listener.OnAdCloseListener;
import com.quatatec.adengine.utils.AdsUtils;

/**
 * Base of every ad view: inflates getLayoutId(), lets the subclass find its views in initView(),
 * keeps the ad it shows and passes the ad's events on to the listener.
 */
public class CommAdView extends FrameLayout {
    public Context mContext;
    public AdInfo mAdInfo;
    public AdListener mAdListener;
    public String mStyle;
    public String mAdId;
    public String mAppId;
    public OnAdCloseListener mOnAdCloseListener;

    public CommAdView(Context context) {
        super(context);
        mContext = context;
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this, true);
        }
        initView();
    }

    public CommAdView(Context context, String style, String adId) {
        this(context);
        mStyle = style;
        mAdId = adId;
    }

    /** The layout to inflate; 0 for none. */
    public int getLayoutId() {
        return 0;
    }

    public void initView() {
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public AdListener getAdListener() {
        return mAdListener;
    }

    /** Replaces what a close click does; without one it closes the ad. */
    public void setOnAdCloseListener(OnAdCloseListener onAdCloseListener) {
        mOnAdCloseListener = onAdCloseListener;
    }

    public void setOnAdCloseClickListener(View closeView) {
        if (closeView == null) {
            return;
        }
        closeView.setOnClickListener(v -> {
            if (mOnAdCloseListener != null) {
                mOnAdCloseListener.adClose();
            } else {
                adClose(mAdInfo);
            }
        });
    }

    /** Keeps the ad; subclasses bind it and answer whether it could be shown. */
    public boolean parseAd(AdInfo adInfo) {
        mAdInfo = adInfo;
        return true;
    }

    public void adSuccess(AdInfo adInfo) {
        if (mAdListener != null) {
            mAdListener.adSuccess(adInfo);
        }
    }

    public void adError(AdInfo adInfo, int errorCode, String errorMsg) {
        if (mAdListener != null) {
            mAdListener.adError(adInfo, errorCode, errorMsg);
        }
    }

    /** The first ad of a position failed. */
    public void firstAdError(AdInfo adInfo, int errorCode, String errorMsg) {
        adError(adInfo, errorCode, errorMsg);
    }

    public void adClicked(AdInfo adInfo) {
        if (mAdListener != null) {
            mAdListener.adClicked(adInfo);
        }
    }

    public void adExposed(AdInfo adInfo) {
        if (mAdListener != null) {
            mAdListener.adExposed(adInfo);
        }
    }

    /** Records the close (the position stays closed today), hides the view and tells the listener. */
    public void adClose(AdInfo adInfo) {
        if (adInfo != null) {
            AdsUtils.statisticClose(adInfo.getPosition(), mContext, this);
        }
        if (mAdListener != null) {
            mAdListener.adClose(adInfo);
        }
    }

    public void onResume(Activity context) {
    }

    public void onPause(Activity context) {
    }

    public void onDestroy(Activity context) {
    }
}
