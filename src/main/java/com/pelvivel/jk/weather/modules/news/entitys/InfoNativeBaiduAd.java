package com.pelvivel.jk.weather.modules.news.entitys;

import com.baidu.mobad.feeds.NativeResponse;

/**
 * An inserted ad carrying a NativeResponse for its holder.
 */
public class InfoNativeBaiduAd extends InfoStreamAd {


    public NativeResponse nativeResponse;

    public InfoNativeBaiduAd(int itemId, String id, NativeResponse nativeResponse, String requestSource) {
        super(itemId, id, requestSource);
        this.nativeResponse = nativeResponse;
    }
}
