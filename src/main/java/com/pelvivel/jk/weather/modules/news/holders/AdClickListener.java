package com.pelvivel.jk.weather.modules.news.holders;

import android.view.View;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * The play button over a Youlianghui video ad: resumes the ad's video.
 */
public class AdClickListener implements View.OnClickListener {
    public final YouVideoAdsHolder holder;
    public final NativeUnifiedADData adData;

    public AdClickListener(YouVideoAdsHolder holder, NativeUnifiedADData adData) {
        this.holder = holder;
        this.adData = adData;
    }

    @Override
    public void onClick(View v) {
        if (adData != null) {
            adData.resume();
        }
    }
}
