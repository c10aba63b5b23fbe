package com.pelvivel.jk.weather.modules.news.entitys;

import com.bytedance.sdk.openadsdk.TTFeedAd;

/**
 * A Chuanshanjia (TT) feed ad in the news list; id "-1" with no ad means the slot stays empty.
 */
public class InfoTTFeedAd extends InfoStreamAd {
    public TTFeedAd ttFeedAd;

    public InfoTTFeedAd(int itemId, String id, TTFeedAd ttFeedAd, String requestSource) {
        super(itemId, id, requestSource);
        this.ttFeedAd = ttFeedAd;
    }

    public TTFeedAd getTtFeedAd() {
        return ttFeedAd;
    }
}
