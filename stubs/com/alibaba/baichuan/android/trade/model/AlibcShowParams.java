// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan): no Taobao client or session here, so every call answers through its failure callback.
package com.alibaba.baichuan.android.trade.model;

import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;

public class AlibcShowParams {

    public OpenType openType;
    public String clientType;
    public String backUrl;
    public AlibcFailModeType nativeOpenFailedMode;

    public void setOpenType(OpenType openType) {
        this.openType = openType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public void setNativeOpenFailedMode(AlibcFailModeType mode) {
        nativeOpenFailedMode = mode;
    }
}
