package com.pelvivel.jk.weather.modules.news.entitys;

import com.baidu.mobad.feeds.NativeResponse;

/**
 * A Baidu native ad for one slot.
 */
public class CommBaiduAdEntity extends BaseAdEntity {
    public NativeResponse nativeResponse;

    public CommBaiduAdEntity(String codeId, NativeResponse nativeResponse) {
        super(codeId);
        this.nativeResponse = nativeResponse;
    }

    public NativeResponse getNativeResponse() {
        return nativeResponse;
    }
}
