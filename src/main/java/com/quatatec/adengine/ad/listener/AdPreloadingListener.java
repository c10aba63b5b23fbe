package com.quatatec.adengine.ad.listener;

import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * Result of preloading a reward video.
 */
public interface AdPreloadingListener {

    void adSuccess(AdInfo adInfo);

    void adError(AdInfo adInfo, int errorCode, String errorMsg);
}
