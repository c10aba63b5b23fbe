package com.quatatec.adengine.ad.listener;

import android.app.Activity;

import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * Requests the ads of one platform.
 */
public interface AdRequestManager {

    void requestAd(Activity activity, AdInfo adInfo, AdRequestListener adRequestListener);

    void requestPreLoad(Activity activity, AdInfo adInfo);

    /** Where the shown ad's click, exposure, close and video events go. */
    void setAdListener(AdListener adListener);
}
