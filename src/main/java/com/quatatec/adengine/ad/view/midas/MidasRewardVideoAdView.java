/*
 * Reward-video Midas ad view that inflates ylh_midas_ad_view and keeps the splash_ad_container
 * frame for the ad content; parsing is left to the parent, and this view always reports success.
 */
package com.quatatec.adengine.ad.view.midas;

import android.content.Context;
import android.widget.FrameLayout;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;

public class MidasRewardVideoAdView extends MidasAdView {

    public FrameLayout splashContainer;

    public MidasRewardVideoAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ylh_midas_ad_view;
    }

    @Override
    public void initView() {
        splashContainer = findViewById(R.id.splash_ad_container);
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        return true;
    }


}
