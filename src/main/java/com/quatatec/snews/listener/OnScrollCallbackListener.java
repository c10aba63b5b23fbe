package com.quatatec.snews.listener;

/**
 * 资讯列表的滚动状态，点"查看更多"
 */
public interface OnScrollCallbackListener {

    void onScrollStateChanged(int newState);

    void onClickTabForMore();
}
