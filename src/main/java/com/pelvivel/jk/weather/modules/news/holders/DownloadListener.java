package com.pelvivel.jk.weather.modules.news.holders;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * Download state of a Chuanshanjia app ad, shown on the row's action button. A row that has been
 * bound to another ad since (the holder's map names another listener) is left alone.
 */
public class DownloadListener implements TTAppDownloadListener {
    public final AdsBigPicHolder holder;
    public final AdsBigPicHolder row;

    public DownloadListener(AdsBigPicHolder holder, AdsBigPicHolder row) {
        this.holder = holder;
        this.row = row;
    }

    private void show(String text) {
        if (holder.mTTAppDownloadListenerMap.get(row) == this && row.tvCreativeContent != null) {
            row.tvCreativeContent.setText(text);
        }
    }

    @Override
    public void onIdle() {
        show("开始下载");
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        show(totalBytes > 0 ? "下载中 " + (currBytes * 100 / totalBytes) + "%" : "下载中");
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
