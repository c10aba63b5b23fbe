package com.quatatec.adengine.ad.admanager;

import android.app.Activity;

import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdRequestListener;
import com.quatatec.adengine.utils.CodeFactory;

/**
 * Kuaishou is shown through its content pages, which load their own ads; a position has no
 * separate Kuaishou ad to request.
 */
public class KsSdkRequestManager extends SdkRequestManager {

    @Override
    public void requestAd(Activity activity, AdInfo adInfo, AdRequestListener adRequestListener) {
        adRequestListener.adError(adInfo, CodeFactory.UNKNOWN_AD_STYLE, CodeFactory.getError(CodeFactory.UNKNOWN_AD_STYLE));
    }

    @Override
    public void requestPreLoad(Activity activity, AdInfo adInfo) {
    }
}
