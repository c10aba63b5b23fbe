package com.pelvivel.jk.weather.ad;

import android.content.Context;

import com.pelvivel.jk.weather.ad.helper.BDAdsHelper;
import com.pelvivel.jk.weather.ad.helper.YLHAdsHelper;
import com.pelvivel.jk.weather.ad.listener.AdListener;
import com.pelvivel.jk.weather.ad.listener.CommAdsListener;
import com.quatatec.adengine.ad.view.CommAdView;

import java.util.List;

/**
 * One ad slot of the home page: "Baidu" (百度联盟) or "YouLiangHui" (优量汇). build() makes the view the
 * slot shows and requests its ad; requestAd() requests again with the same settings. Results go to
 * the AdListener.
 */
public class AdsManger {
    public Context mContext;
    public String mAdType;
    public String mAdPositionId;
    public AdListener mAdListener;
    public CommAdView mAdView;

    public AdsManger setContext(Context context) {
        this.mContext = context;
        return this;
    }

    public AdsManger setAdType(String adType) {
        this.mAdType = adType;
        return this;
    }

    public AdsManger setAdPositionId(String adPositionId) {
        this.mAdPositionId = adPositionId;
        return this;
    }

    public AdsManger setAdListener(AdListener adListener) {
        this.mAdListener = adListener;
        return this;
    }

    /** Null until a context and an ad type are set. */
    public CommAdView build() {
        if (mContext == null || mAdType == null) {
            return null;
        }
        mAdView = new CommAdView(mContext);
        requestAd();
        return mAdView;
    }

    public void requestAd() {
        if (mAdView == null || mAdListener == null) {
            return;
        }
        CommAdsListener listener = new CommAdsListener() {
            @Override
            public <T> void onSuccess(List<T> ads) {
                if (ads == null || ads.isEmpty()) {
                    mAdListener.adError(-1, "no ad");
                } else {
                    mAdListener.adSuccess();
                }
            }

            @Override
            public void onError(int code, String msg) {
                mAdListener.adError(code, msg);
            }
        };
        if ("Baidu".equals(mAdType)) {
            BDAdsHelper.requestAd(mContext, mAdPositionId, listener);
        } else if ("YouLiangHui".equals(mAdType)) {
            YLHAdsHelper.requestAd(mContext, mAdPositionId, listener);
        }
    }
}
