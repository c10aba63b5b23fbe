package com.pelvivel.jk.weather.modules.news.entitys;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * A Youlianghui (GDT) unified native ad in the news list.
 */
public class InfoNativeUnifiedAd extends InfoStreamAd {
    public NativeUnifiedADData nativeUnifiedADData;

    public InfoNativeUnifiedAd(int itemId, String id, NativeUnifiedADData nativeUnifiedADData, String requestSource) {
        super(itemId, id, requestSource);
        this.nativeUnifiedADData = nativeUnifiedADData;
    }

    public NativeUnifiedADData getNativeUnifiedADData() {
        return nativeUnifiedADData;
    }
}
