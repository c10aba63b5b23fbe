package com.quatatec.adengine.ad.admanager;

import android.app.Activity;

import com.baidu.mobad.feeds.BaiduNative;
import com.baidu.mobad.feeds.NativeErrorCode;
import com.baidu.mobad.feeds.NativeResponse;
import com.baidu.mobad.feeds.RequestParameters;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdRequestListener;

import java.util.List;

/**
 * Requests Baidu native ads.
 */
public class BdSdkRequestManager extends SdkRequestManager {

    @Override
    public void requestAd(Activity activity, final AdInfo adInfo, final AdRequestListener adRequestListener) {
        new BaiduNative(activity, adInfo.getAdId(), new BaiduNative.BaiduNativeNetworkListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> ads) {
                if (ads == null || ads.isEmpty()) {
                    adRequestListener.adError(adInfo, -1, "no ad");
                    return;
                }
                adInfo.setNativeResponse(ads.get(0));
                adRequestListener.adSuccess(adInfo);
            }

            @Override
            public void onNativeFail(NativeErrorCode error) {
                adRequestListener.adError(adInfo, error.ordinal(), error.name());
            }
        }).makeRequest(new RequestParameters.Builder().build());
    }

    @Override
    public void requestPreLoad(Activity activity, AdInfo adInfo) {
    }
}
