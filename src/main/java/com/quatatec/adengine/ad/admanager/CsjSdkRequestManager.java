package com.quatatec.adengine.ad.admanager;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdRequestListener;
import com.quatatec.adengine.config.TTAdManagerHolder;

import java.util.List;

/**
 * Requests CSJ (穿山甲) feed ads.
 */
public class CsjSdkRequestManager extends SdkRequestManager {

    @Override
    public void requestAd(Activity activity, final AdInfo adInfo, final AdRequestListener adRequestListener) {
        AdSlot slot = new AdSlot.Builder().setCodeId(adInfo.getAdId()).setAdCount(1).setSupportDeepLink(true).build();
        TTAdManagerHolder.get().createAdNative(activity).loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                adRequestListener.adError(adInfo, code, message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    adRequestListener.adError(adInfo, -1, "no ad");
                    return;
                }
                adInfo.setTtFeedAdList(ads);
                adRequestListener.adSuccess(adInfo);
            }
        });
    }

    @Override
    public void requestPreLoad(Activity activity, AdInfo adInfo) {
    }
}
