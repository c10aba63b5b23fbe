package com.quatatec.adengine.ad.help;

import android.util.Log;

import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * 广告引擎的日志
 */
public class AdEngineLogHelper {
    private static final String TAG = "AdEngine";

    public static void printAdSuccessLog(AdInfo adInfo) {
        if (adInfo != null) {
            Log.d(TAG, "广告加载成功 位置:" + adInfo.getPosition() + " 样式:" + adInfo.getAdStyle()
                    + " 来源:" + adInfo.getAdSource() + " 广告位Id:" + adInfo.getAdId());
        }
    }
}
