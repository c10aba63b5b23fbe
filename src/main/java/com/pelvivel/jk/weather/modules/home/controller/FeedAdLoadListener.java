package com.pelvivel.jk.weather.modules.home.controller;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

/**
 * Result of loading the weather video's ad: the first ad is shown, no ad counts as a failure.
 */
public class FeedAdLoadListener implements TTAdNative.FeedAdListener {
    public final WeatherForecastVideoController controller;

    public FeedAdLoadListener(WeatherForecastVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onError(int code, String message) {
        controller.loadVideoBackgroudAdsFail();
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        if (ads == null || ads.isEmpty() || ads.get(0) == null) {
            controller.loadVideoBackgroudAdsFail();
            return;
        }
        controller.showAdContent(ads.get(0));
    }
}
