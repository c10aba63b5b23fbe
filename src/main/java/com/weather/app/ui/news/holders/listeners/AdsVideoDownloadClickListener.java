package com.weather.app.ui.news.holders.listeners;

import android.view.View;

import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.pelvivel.jk.weather.modules.news.holders.AdsVideoHolder;

/**
 * 下载类广告的按钮：开始、暂停或继续下载
 */
public class AdsVideoDownloadClickListener implements View.OnClickListener {
    public final AdsVideoHolder holder;
    public final DownloadStatusController controller;

    public AdsVideoDownloadClickListener(AdsVideoHolder holder, DownloadStatusController controller) {
        this.holder = holder;
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        if (controller != null) {
            controller.changeDownloadStatus();
        }
    }
}
