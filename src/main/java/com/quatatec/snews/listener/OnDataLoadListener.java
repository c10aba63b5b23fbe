package com.quatatec.snews.listener;

/**
 * 单频道资讯加载数据的回调
 */
public interface OnDataLoadListener {
}
