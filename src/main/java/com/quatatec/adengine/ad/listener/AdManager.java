/*
 * Declares the ways to load an ad placement. Normal and splash loads report through an AdListener,
 * reward ads can be preloaded with or without a preloading listener, and closeAd ends the display.
 */
package com.quatatec.adengine.ad.listener;

import android.app.Activity;

public interface AdManager {

    void loadAd(Activity context, String basePosition, AdListener refreshListener);

    void loadSplashAd(Activity context, String basePosition, AdListener refreshListener);

    void preLoadRewardAd(Activity context, String basePosition);

    void preLoadRewardAd(Activity context, String basePosition, AdPreloadingListener adPreloadingListener);

    void closeAd();

    void loadAd(Activity context, String basePosition, AdListener refreshListener, String orderId, String styleId);

}
