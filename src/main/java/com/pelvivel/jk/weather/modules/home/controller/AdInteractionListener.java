package com.pelvivel.jk.weather.modules.home.controller;

import android.view.View;

import com.agile.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTNativeAd;

/**
 * Clicks and show of the weather video's ad; only logged, the SDK handles them.
 */
public class AdInteractionListener implements TTNativeAd.AdInteractionListener {
    public final WeatherForecastVideoController controller;

    public AdInteractionListener(WeatherForecastVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        LogUtils.d(WeatherForecastVideoController.TAG, "ad clicked");
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        LogUtils.d(WeatherForecastVideoController.TAG, "ad creative clicked");
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        LogUtils.d(WeatherForecastVideoController.TAG, "ad shown");
    }
}
