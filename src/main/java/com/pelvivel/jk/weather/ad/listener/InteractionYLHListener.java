/*
 * Adds a click notification to the generic ad request success and error callbacks.
 */
package com.pelvivel.jk.weather.ad.listener;

public interface InteractionYLHListener extends CommAdsListener {
    void onAdClick();
}
