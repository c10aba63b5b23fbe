/*
 * Default base for carousel ad views. Parsing goes to CommAdView, while appending and flipping do
 * nothing here and are left for subclasses to override.
 */
package com.quatatec.adengine.ad.view;

import android.content.Context;

import com.quatatec.adengine.ad.entity.AdInfo;

public class AbsCarouselAdView extends CommAdView {
    public static final String TAG = "CsjTextChainAdView";

    public AbsCarouselAdView(Context context) {
        super(context);
    }

    /**
     * commAdView is ignored here, and the result is whatever parseAd returns for adInfo.
     */
    public boolean initInflateAdView(AdInfo adInfo, CommAdView commAdView) {
        return super.parseAd(adInfo);
    }

    /**
     * 添加广告 view
     */
    public void appendAdView(AdInfo adInfo, CommAdView commAdView) {
    }

    /**
     * 请求开始自动轮播
     */
    public void requestStartFlipping(boolean js, boolean immediate) {
    }

    /**
     * 开始轮播
     */
    public void startFlipping() {
    }

    public void stopFlipping() {
    }
}
