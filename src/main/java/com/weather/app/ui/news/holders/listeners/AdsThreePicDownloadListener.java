package com.weather.app.ui.news.holders.listeners;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.pelvivel.jk.weather.modules.news.holders.AdsThreePicHolder;

/**
 * 下载类广告的下载进度写到按钮上；条目已绑到别的广告时不写
 */
public class AdsThreePicDownloadListener implements TTAppDownloadListener {
    public final AdsThreePicHolder outer;
    public final AdsThreePicHolder holder;

    public AdsThreePicDownloadListener(AdsThreePicHolder outer, AdsThreePicHolder holder) {
        this.outer = outer;
        this.holder = holder;
    }

    private void show(String text) {
        if (outer.mTTAppDownloadListenerMap.get(holder) == this) {
            holder.tvCreativeContent.setText(text);
        }
    }

    @Override
    public void onIdle() {
        show("开始下载");
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        show(totalBytes <= 0 ? "下载中" : "下载中 " + currBytes * 100 / totalBytes + "%");
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        show("继续下载");
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        show("重新下载");
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        show("点击安装");
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        show("点击打开");
    }
}
