package com.quatatec.adengine.ad.admanager;

import com.quatatec.adengine.ad.listener.AdListener;
import com.quatatec.adengine.ad.listener.AdRequestManager;

/**
 * Base of the platform request managers; keeps the listener of the shown ad's events.
 */
public abstract class SdkRequestManager implements AdRequestManager {

    public AdListener mAdListener;

    @Override
    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }
}
