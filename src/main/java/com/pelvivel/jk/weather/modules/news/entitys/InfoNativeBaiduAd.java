package com.pelvivel.jk.weather.modules.news.entitys;

import ads.baidu.feeds.nativead.NativeAdResponse;

/**
 * An inserted ad carrying a NativeAdResponse for its holder.
 */
public class InfoNativeBaiduAd extends InfoStreamAd {


    public NativeAdResponse nativeResponse;

    public InfoNativeBaiduAd(int itemId, String id, NativeAdResponse nativeResponse, String requestSource) {
        super(itemId, id, requestSource);
        this.nativeResponse = nativeResponse;
    }
}
