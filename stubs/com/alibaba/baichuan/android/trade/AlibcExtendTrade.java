// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan): no Taobao client or session here, so every call answers through its failure callback.
package com.alibaba.baichuan.android.trade;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.baichuan.android.trade.callback.AlibcRequestCallback;

import java.io.Serializable;
import java.util.Map;

public class AlibcExtendTrade {

    public static void getInteractiveTask(Map<String, Serializable> params, AlibcRequestCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFail(String.valueOf(AlibcTradeSDK.UNAVAILABLE), "trade SDK unavailable"));
    }
}
