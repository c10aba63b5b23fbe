// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan): no Taobao client or session here, so every call answers through its failure callback.
package com.alibaba.baichuan.android.trade.callback;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public interface AlibcRequestCallback {
    void onSuccess(List<JSONObject> list);

    void onFail(String code, String msg);
}
