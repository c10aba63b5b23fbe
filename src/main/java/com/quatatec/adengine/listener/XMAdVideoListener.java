package com.quatatec.adengine.listener;

/**
 * 小满激励视频的加载、点击、播放完、关闭
 */
public interface XMAdVideoListener {
    void onLoadFail();

    void onVideoLoaded(String positionId);

    void onVideoAdClick(String positionId);

    void onClose(String positionId, boolean isFinishPlayVideo);

    void onVideoComplete(String positionId);
}
