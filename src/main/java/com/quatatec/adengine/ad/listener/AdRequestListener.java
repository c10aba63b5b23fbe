package com.quatatec.adengine.ad.listener;

import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * Result of one platform request made by an AdRequestManager.
 */
public interface AdRequestListener {

    void adSuccess(AdInfo adInfo);

    void adError(AdInfo adInfo, int errorCode, String errorMsg);
}
