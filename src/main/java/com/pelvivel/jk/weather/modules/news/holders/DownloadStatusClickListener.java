package com.pelvivel.jk.weather.modules.news.holders;

import android.view.View;

import com.bytedance.sdk.openadsdk.DownloadStatusController;

/**
 * The action button of a Chuanshanjia app ad: pauses or continues its download.
 */
public class DownloadStatusClickListener implements View.OnClickListener {
    public final AdsBigPicHolder holder;
    public final DownloadStatusController controller;

    public DownloadStatusClickListener(AdsBigPicHolder holder, DownloadStatusController controller) {
        this.holder = holder;
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        if (controller != null) {
            controller.changeDownloadStatus();
        }
    }
}
