// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan): no Taobao client or session here, so every call answers through its failure callback.
package com.alibaba.baichuan.trade.common.utils;

import android.util.Log;

public class AlibcLogger {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
