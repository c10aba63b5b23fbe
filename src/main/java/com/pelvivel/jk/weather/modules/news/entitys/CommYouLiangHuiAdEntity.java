package com.pelvivel.jk.weather.modules.news.entitys;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * A Youlianghui (GDT) unified native ad for one slot.
 */
public class CommYouLiangHuiAdEntity extends BaseAdEntity {
    public NativeUnifiedADData nativeUnifiedADData;

    public CommYouLiangHuiAdEntity(String codeId, NativeUnifiedADData nativeUnifiedADData) {
        super(codeId);
        this.nativeUnifiedADData = nativeUnifiedADData;
    }

    public NativeUnifiedADData getNativeUnifiedADData() {
        return nativeUnifiedADData;
    }
}
