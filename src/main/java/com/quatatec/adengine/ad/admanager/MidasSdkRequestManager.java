/*
 * Loads ads through MidasAdSdk for feed and open-screen styles and reports the result, carried on
 * an AdInfo, to an AdRequestListener. requestAd first lets AdStyleReviseHelper revise the style.
 * It then sends supported styles to getAdByBigImg, ignores a fixed set of styles without any
 * callback, and reports code 2 for every other style. getAdByBigImg registers one callback per
 * request: on load it copies the view, title, click type and model onto the AdInfo and calls
 * adSuccess, on failure it calls adError, and later video, close, click and exposure events go to
 * mAdListener. A preAdId on the AdInfo is preloaded once the load has started, and its cached
 * state is refreshed on load error and on close.
 */
package com.quatatec.adengine.ad.admanager;

import android.app.Activity;
import android.text.TextUtils;

import com.quatatec.adengine.ad.AdConfig;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdRequestListener;
import com.quatatec.adengine.helps.AdStyleReviseHelper;
import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.model.AdPatternType;
import com.quatatec.unitionadproxy.MidasAdSdk;

import unnamed.Logger;

public class MidasSdkRequestManager extends SdkRequestManager {
    public static final int REQUEST_AD_COUNTS = 1;
    public final int MAX_DURATION = 30;

    @Override
    public void requestAd(Activity activity, AdInfo adInfo, AdRequestListener adRequestListener) {
        // A missing activity ends the request with error code 1 before the style is revised or any
        // SDK call is made.
        if (activity == null) {
            adRequestListener.adError(adInfo, 1, "页面已销毁");
            return;
        }
        // The style is read after revision, so the routing below uses the revised value, not the
        // one the caller set.
        AdStyleReviseHelper.reviseStyle(adInfo);
        String style = adInfo.getAdStyle();
        if (AdConfig.isFeedAd(style)) {
            getAdByBigImg(activity, adInfo, adRequestListener);
        } else if ("open_full_screen".equals(style) || "open_half_screen".equals(style)) {
            getAdByBigImg(activity, adInfo, adRequestListener);
        } else if ("feed_video_big_178".equals(style) ||
                "CUSTOM_CP_01".equals(style) ||
                "FULLSCREEN_CP_01".equals(style) ||
                "CP".equals(style) ||
                "FEED_TEMPLATE".equals(style)) {
            //这些样式不发起请求，也不回调错误
        } else {
            if (adRequestListener != null) {
                adRequestListener.adError(adInfo, 2, "暂不支持该样式");
            }
        }
    }

    @Override
    public void requestPreLoad(Activity activity, AdInfo adInfo) {
        if (activity == null) {
            return;
        }
        // Only REWARD_VIDEO preloads; every other style, and a null activity, returns without any
        // SDK call or callback.
        String position = adInfo.getAdStyle();
        if ("REWARD_VIDEO".equals(position)) {
            MidasAdSdk.preLoad(adInfo.getAdId());
        }
    }

    /**
     * The callback captures mAdInfo and the listener and changes mAdInfo in place, so the AdInfo
     * object the caller passed is the one that adSuccess or adError receives.
     */
    public void getAdByBigImg(Activity activity, final AdInfo mAdInfo, final AdRequestListener adRequestListener) {
        String adid = mAdInfo.getAdId();
        String style = mAdInfo.getAdStyle();
        MidasAdSdk.loadAd(mAdInfo.getAdId(), new AbsAdBusinessCallback() {


            @Override
            public void onAdLoaded(AdInfoModel adInfoModel) {
                super.onAdLoaded(adInfoModel);
                Logger.info("MidasAdImplView", "->MidasAdImplView->onAdLoaded()->广告加载成功,位置：" + mAdInfo.getPosition());
                if (adInfoModel != null) {
                    if ("open_full_screen".equals(mAdInfo.getAdStyle()) ||
                            "open_half_screen".equals(mAdInfo.getAdStyle())) {
                        // Open-screen styles keep the view rendered by the SDK on the AdInfo.
                        mAdInfo.setAdView(adInfoModel.view);
                    } else if ("feed_self_adaption".equals(mAdInfo.getAdStyle()) ||
                            "feed_video_big_178".equals(mAdInfo.getAdStyle())) {
                        //根据实际素材类型修正样式
                        AdPatternType adPatternType = adInfoModel.adPatternType;
                        // For adaptive and video feed styles, the style is replaced by the actual
                        // material type. For example, a feed_self_adaption request that returns
                        // THREE_IMG_TYPE becomes feed_pic_3small_152; any other pattern type
                        // leaves the style unchanged.
                        if (adPatternType == AdPatternType.BIG_IMG_TYPE) {
                            mAdInfo.setAdStyle("feed_pic_big_178");
                        } else if (adPatternType == AdPatternType.SMALL_IMG_TYPE) {
                            mAdInfo.setAdStyle("feed_pic_left_small_152");
                        } else if (adPatternType == AdPatternType.THREE_IMG_TYPE) {
                            mAdInfo.setAdStyle("feed_pic_3small_152");
                        } else if (adPatternType == AdPatternType.VIDEO_TYPE) {
                            mAdInfo.setAdStyle("feed_video_big_178");
                        }
                    }

                    mAdInfo.setAdTitle(adInfoModel.title);
                    // Download ads get click type 1, and all other ads get 2.
                    if (adInfoModel.isDownloadType) {
                        mAdInfo.setAdClickType(1);
                    } else {
                        mAdInfo.setAdClickType(2);
                    }
                    mAdInfo.setAdInfoModel(adInfoModel);
                    if (adRequestListener != null) {
                        // Exceptions thrown by adSuccess are caught and printed, so they do not
                        // propagate back into the SDK's callback.
                        try {
                            Logger.debug("AdEngineLog", "midas设置请求成功");
                            adRequestListener.adSuccess(mAdInfo);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }


            }


            @Override
            public void onAdLoadError(String errCode, String errMsg) {
                super.onAdLoadError(errCode, errMsg);
                Logger.info("MidasAdImplView", "->MidasAdImplView->onAdLoadError()->请求穿山甲失败,ErrorCode:" + errCode + ",ErrorMsg:" + errMsg + ",位置：" + mAdInfo.getPosition());
                // When a preload id exists, this records on the AdInfo whether the SDK now holds a
                // cached ad for that id.
                if (!TextUtils.isEmpty(mAdInfo.getPreAdId())) {
                    boolean hasCachedAd = MidasAdSdk.hasCached(mAdInfo.getPreAdId());
                    mAdInfo.setHasCachedAd(hasCachedAd);
                }
                if (adRequestListener != null) {
                    int errorCode;
                    try {
                        // The SDK's string code is parsed for the listener: "40004" becomes 40004,
                        // while a non-numeric code such as "timeout" becomes -1.
                        errorCode = Integer.parseInt(errCode);
                    } catch (NumberFormatException e) {
                        errorCode = -1;
                        e.printStackTrace();
                    }
                    adRequestListener.adError(mAdInfo, errorCode, errMsg);
                }

            }

            @Override
            public void onAdVideoComplete(AdInfoModel adInfoModel) {
                super.onAdVideoComplete(adInfoModel);
                Logger.info("MidasAdImplView", "->MidasAdImplView->onAdVideoComplete()");
                // Events after the load go to mAdListener as it is when the event fires, not to
                // adRequestListener.
                if (mAdListener != null) {
                    mAdListener.onAdVideoComplete(mAdInfo);
                }
            }


            @Override
            public void onAdClose(AdInfoModel adInfoModel) {
                super.onAdClose(adInfoModel);
                Logger.info("MidasAdImplView", "->MidasAdImplView->onAdClose()");
                if (!TextUtils.isEmpty(mAdInfo.getPreAdId())) {
                    boolean hasCachedAd = MidasAdSdk.hasCached(mAdInfo.getPreAdId());
                    mAdInfo.setHasCachedAd(hasCachedAd);
                }
                if (mAdListener != null) {
                    mAdListener.adClose(mAdInfo);
                }
            }

            @Override
            public void onAdClick(AdInfoModel adInfoModel) {
                super.onAdClick(adInfoModel);
                Logger.info("MidasAdImplView", "->MidasAdImplView->onAdClick()");
                if (mAdListener != null) {
                    mAdListener.adClicked(mAdInfo);
                }
            }

            @Override
            public void onAdExposure(AdInfoModel adInfoModel) {
                super.onAdExposure(adInfoModel);
                Logger.info("MidasAdImplView", "->MidasAdImplView->onAdExposure()");
                if (mAdListener != null) {
                    mAdListener.adExposed(mAdInfo);
                }
            }

        });
        // The preload is issued right after loadAd returns, whether the main load later succeeds
        // or fails.
        if (!TextUtils.isEmpty(mAdInfo.getPreAdId())) {
            MidasAdSdk.preLoad(mAdInfo.getPreAdId());
        }
    }

}
