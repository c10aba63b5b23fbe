package com.pelvivel.jk.weather.modules.home.controller;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;

/**
 * The countdown label of the video's ad: skips the ad.
 */
public class AdSkipClickListener implements View.OnClickListener {
    public final WeatherForecastVideoController controller;
    public final TTFeedAd ad;

    public AdSkipClickListener(WeatherForecastVideoController controller, TTFeedAd ad) {
        this.controller = controller;
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        controller.clearAdContent();
    }
}
