package com.quatatec.adengine.ad.admanager;

import android.app.Activity;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdRequestListener;

import java.util.List;

/**
 * Requests YLH (优量汇) native ads.
 */
public class YlhSdkRequestManager extends SdkRequestManager {

    @Override
    public void requestAd(Activity activity, final AdInfo adInfo, final AdRequestListener adRequestListener) {
        new NativeUnifiedAD(activity, adInfo.getAdAppid(), adInfo.getAdId(), new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> ads) {
                if (ads == null || ads.isEmpty()) {
                    adRequestListener.adError(adInfo, -1, "no ad");
                    return;
                }
                adInfo.setNativeUnifiedADDataList(ads);
                adRequestListener.adSuccess(adInfo);
            }

            @Override
            public void onNoAD(AdError error) {
                adRequestListener.adError(adInfo, error.getErrorCode(), error.getErrorMsg());
            }
        }).loadData(1);
    }

    @Override
    public void requestPreLoad(Activity activity, AdInfo adInfo) {
    }
}
