// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan): no Taobao client or session here, so every call answers through its failure callback.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
