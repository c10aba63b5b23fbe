package com.quatatec.adengine.ad.listener;

import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * Gives the request manager of an ad's source.
 */
public interface RequestProvider {

    AdRequestManager produce(AdInfo adInfo);
}
