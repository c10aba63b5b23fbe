package com.quatatec.adengine.listener;

/**
 * 小满激励视频的加载、点击、播放完、关闭；加载失败之外的回调可只覆盖需要的
 */
public abstract class XMAdVideoListener {
    public abstract void onLoadFail();

    public void onVideoLoaded(String positionId) {
    }

    public void onVideoAdClick(String positionId) {
    }

    public void onClose(String positionId, boolean isFinishPlayVideo) {
    }

    public void onVideoComplete(String positionId) {
    }
}
