/*
 * Loads a splash ad through the SDK's SplashAD and shows it in this view's container once it
 * arrives. parseAd reads the position and app ids from AdInfo and calls loadSplashAd. That method
 * builds a SplashAD with a listener and calls fetchAdOnly. The listener's onADLoaded then calls
 * showAd on splashContainer, so initView must have run before the ad loads. Dismissal, click,
 * exposure and no-ad callbacks are passed on to the base class reporting methods.
 */
package com.quatatec.adengine.ad.view.ylhview;

import android.app.Activity;
import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.help.AdEngineLogHelper;

import unnamed.Logger;

public class YlhSplashAdView extends YlhAdView {

    /**
     * Assigned in loadSplashAd before fetchAdOnly, so that onADLoaded can call showAd on the same
     * object.
     */
    public SplashAD splashAD = null;
    public ConstraintLayout splashContainer;

    public YlhSplashAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ylh_splash_ad_view;
    }

    @Override
    public void initView() {
        splashContainer = findViewById(R.id.splash_ad_container);
    }

    @Override
    public boolean parseAd(AdInfo mAdInfo) {
        super.parseAd(mAdInfo);
        //先拉取广告，加载完成后再显示
        String ylhAdPosId = mAdInfo.getAdId();
        String ylhAdAppId = mAdInfo.getAdAppid();
        // mContext is cast to Activity, so a non-Activity context throws ClassCastException here;
        // true is returned before the ad loads, and a load failure is reported later through
        // onNoAD.
        loadSplashAd(mAdInfo, (Activity) mContext, ylhAdAppId,ylhAdPosId);
        return true;
    }

    public void loadSplashAd(AdInfo adInfo, Activity context, String appId, String posId) {
        // A null activity stops the load with a NullPointerException before any SDK object is
        // created.
        if (context == null) {
            throw new NullPointerException("loadFullScreenVideoAd activity is null");
        }
        Logger.debug("YlhAdView","YLH loadSplashAd appId:"+appId+" adId:"+posId);
        splashAD = new SplashAD(context, posId, new SplashADListener() {
            @Override
            public void onADDismissed() {
                Logger.debug("YlhAdView","YlhSplashAdView onADDismissed:");
                adClose(adInfo);
            }

            @Override
            public void onNoAD(AdError adError) {
                Logger.error("YlhAdView","YlhSplashAdView onNoAD" +
                        adError.getErrorCode() + "---" + adError.getErrorMsg());
                // The SDK's error code and message go to firstAdError, which is the only failure
                // report this view makes.
                firstAdError(adInfo, adError.getErrorCode(), adError.getErrorMsg());
            }

            @Override
            public void onADPresent() {
                Logger.debug("YlhAdView","YlhSplashAdView onADPresent");
            }

            @Override
            public void onADClicked() {
                Logger.debug("YlhAdView","YlhSplashAdView onADClicked:");
                adClicked(adInfo);
            }

            @Override
            public void onADTick(long millisUntilFinished) {
            }

            @Override
            public void onADExposure() {
                Logger.debug("YlhAdView","YlhSplashAdView onADExposure");
                // Exposure is reported only when adInfo is non-null.
                if(adInfo != null){
                    adExposed(adInfo);
                }
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                // Any exception from logging or showAd is printed and swallowed, so it does not
                // escape the SDK callback.
                try {
                    Logger.debug("YlhAdView","YlhSplashAdView onADLoaded");
                    AdEngineLogHelper.printAdSuccessLog(adInfo);
                    splashAD.showAd(splashContainer);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        // fetchAdOnly only fetches, which is why display happens in onADLoaded rather than here.
        splashAD.fetchAdOnly();
    }

}
