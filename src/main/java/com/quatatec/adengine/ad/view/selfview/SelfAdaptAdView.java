/*
 * Factory that picks the concrete self-rendered ad view from the ad's position string, checked in
 * a fixed order. The ad style is consulted only for the bottom-float and txtlink380 positions. Any
 * unlisted position, including null, falls through to the big-picture info-stream view.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.app.Activity;

import com.quatatec.adengine.ad.entity.AdInfo;

public class SelfAdaptAdView {

    /**
     * adInfo must not be null; positions match only exactly and case-sensitively.
     */
    public static BaseSelfAdView createAdView(Activity activity, AdInfo adInfo) {
        if ("zhixin_home_insert_324".equals(adInfo.getPosition()) ||
                "zhixin_launcher_insert_324".equals(adInfo.getPosition())) {
            // 插屏广告
            return new SelfSinglePicAdView(activity);
        } else if ("zhixin_start_cold".equals(adInfo.getPosition())||"zhixin_start_hot".equals(adInfo.getPosition())){
            // 开屏广告
            return new SelfSplashAdView(activity);
        } else if ("zhixin_15detail_banner".equals(adInfo.getPosition()) ||
                "zhixin_airdetail_banner".equals(adInfo.getPosition()) ||
                "zhixin_home_float_banner".equals(adInfo.getPosition())) {
            // banner
            return new SelfFloatBannerAdView(activity);
        } else if ("zhixin_home_bottomfloat".equals(adInfo.getPosition()) ||
                "zhixin_home_txtlink380".equals(adInfo.getPosition())) {
            // For zhixin_home_bottomfloat or zhixin_home_txtlink380, style icon_text_chain or
            // icon_text_chain2 gives a text-chain view; any other style, null included, gives the
            // pure-picture view.
            if ("icon_text_chain".equals(adInfo.getAdStyle()) || "icon_text_chain2".equals(adInfo.getAdStyle())) {
                // 文字链广告
                return new SelfTextChainChildAdView(activity);
            }
            return new SelfPurePicView(activity);
        } else if ("zhixin_home_topbanner".equals(adInfo.getPosition())) {
            // 顶部固定
            return new SelfTopBannerAdView(activity);
        } else if ("zhixin_home_bottom_insert".equals(adInfo.getPosition())) {
            //底部常驻
            return new SelfInteractionAlwaysView(activity);
        } else if ("zhixin_hometop".equals(adInfo.getPosition()) ||
                "zhixin_desktop".equals(adInfo.getPosition())) {
            return new SelfFloatSinglePicAdView(activity);
        } else if ("zhixin_home_left_icon".equals(adInfo.getPosition()) ||
                "zhixin_home_bottom_icon".equals(adInfo.getPosition())) {
            return new SelfFloatIconAdView(activity);
        }
        //信息流广告
        return new SelfInfoStreamBigPicAdView(activity);
    }

}
