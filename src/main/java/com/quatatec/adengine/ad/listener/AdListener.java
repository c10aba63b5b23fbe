package com.quatatec.adengine.ad.listener;

import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * Callbacks of one ad load through AdManager, each with the ad it is about.
 */
public interface AdListener {

    void adSuccess(AdInfo adInfo);

    void adError(AdInfo adInfo, int errorCode, String errorMsg);

    void adClicked(AdInfo adInfo);

    void adExposed(AdInfo adInfo);

    void adClose(AdInfo adInfo);

    default void adSkipped(AdInfo adInfo) {
    }

    default void onADStatusChanged(AdInfo adInfo) {
    }

    default void onAdVideoComplete(AdInfo adInfo) {
    }
}
