/*
 * Collects ad request settings through chainable setters and sends one feed-ad request to the
 * helper that matches the platform string. A caller builds the manager with a context, sets the
 * platform, position id and listener, then calls requestAd. The platform and the listener are
 * required: if either is null, an error is logged and no request is made. requestAd never reads
 * mAdAppId or mPosition.
 */
package com.pelvivel.jk.weather.ad;

import android.content.Context;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.jk.weather.ad.helper.BDAdsHelper;
import com.pelvivel.jk.weather.ad.helper.CSJAdsHelper;
import com.pelvivel.jk.weather.ad.helper.YLHAdsHelper;
import com.pelvivel.jk.weather.ad.listener.CommAdsListener;

/**
 * 广告管理类，对外
 */
public class JKAdsManager {
    public Context mContext = null;
    public String mAdPlatform = null;// 广告平台
    public String mAdAppId = "";// 广告AppId
    public String mAdPositionId = "";// 广告PlacementId
    public CommAdsListener mAdListener = null;
    public int mPosition = 0;

    /**
     * 传入上下文
     *
     * @param context
     */
    public JKAdsManager(Context context) {
        mContext = context;
    }

    /**
     * 设置广告平台
     *
     * @param platform
     * @return
     */
    public JKAdsManager setAdPlatform(String platform) {
        mAdPlatform = platform;
        return this;
    }

    /**
     * 设置广告AppId
     *
     * @param adAppId
     * @return
     */
    public JKAdsManager setAdAppId(String adAppId) {
        this.mAdAppId = adAppId;
        return this;
    }

    /**
     * 设置广告PlacementId
     *
     * @param adPositionID
     * @return
     */
    public JKAdsManager setAdPostionId(String adPositionID) {
        this.mAdPositionId = adPositionID;
        return this;
    }

    /**
     * 设置广告监听
     *
     * @param commAdsListener
     * @return
     */
    public JKAdsManager setAdListener(CommAdsListener commAdsListener) {
        this.mAdListener = commAdsListener;
        return this;
    }

    /**
     * Returns this, like the other setters, so calls can be chained before requestAd.
     */
    public JKAdsManager setPosition(int position) {
        this.mPosition = position;
        return this;
    }


    /**
     * 请求信息流广告
     */
    public void requestAd() {
        // The platform is checked before the listener, so a manager missing both logs only the
        // platform error.
        if (mAdPlatform == null) {
            LogUtils.e("dkk", "必须设置广告平台");
            return;
        }
        if (mAdListener == null) {
            LogUtils.e("dkk", "必须设置广告监听");
            return;
        }
        // The comparison is exact and case-sensitive. For example "CSJ" or an unknown name matches
        // no branch, so nothing is requested and the listener is never called.
        if ("gdt".equals(mAdPlatform) || "ylh".equals(mAdPlatform)) {// 优量汇
            YLHAdsHelper.requestAd(mContext, mAdPositionId,mAdListener);
        } else if ("csj".equals(mAdPlatform)) {//穿山甲
            CSJAdsHelper.requestAd(mContext, mAdPositionId,mAdListener);
        } else if ("baidu".equals(mAdPlatform)) {// 百度联盟
            BDAdsHelper.requestAd(mContext, mAdPositionId, mAdListener);
        }
    }
}
