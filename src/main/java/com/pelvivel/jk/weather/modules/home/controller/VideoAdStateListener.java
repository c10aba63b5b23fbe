package com.pelvivel.jk.weather.modules.home.controller;

import com.bytedance.sdk.openadsdk.TTFeedAd;

/**
 * Play state of a video ad: it is removed when it has played to the end or failed.
 */
public class VideoAdStateListener implements TTFeedAd.VideoAdListener {
    public final WeatherForecastVideoController controller;

    public VideoAdStateListener(WeatherForecastVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onVideoLoad(TTFeedAd ad) {
    }

    @Override
    public void onVideoError(int errorCode, int extraCode) {
        controller.clearAdContent();
    }

    @Override
    public void onVideoAdStartPlay(TTFeedAd ad) {
    }

    @Override
    public void onVideoAdPaused(TTFeedAd ad) {
    }

    @Override
    public void onVideoAdContinuePlay(TTFeedAd ad) {
    }

    @Override
    public void onVideoAdComplete(TTFeedAd ad) {
        controller.clearAdContent();
    }
}
