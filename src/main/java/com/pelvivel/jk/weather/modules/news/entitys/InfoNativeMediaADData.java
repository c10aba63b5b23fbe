package com.pelvivel.jk.weather.modules.news.entitys;

import com.qq.e.ads.nativ.NativeMediaADData;

/**
 * A Youlianghui (GDT) native media ad (picture or video) in the news list.
 */
public class InfoNativeMediaADData extends InfoStreamAd {
    public NativeMediaADData nativeMediaADData;

    public InfoNativeMediaADData(int itemId, String id, NativeMediaADData nativeMediaADData, String requestSource) {
        super(itemId, id, requestSource);
        this.nativeMediaADData = nativeMediaADData;
    }

    public NativeMediaADData getNativeMediaADData() {
        return nativeMediaADData;
    }
}
