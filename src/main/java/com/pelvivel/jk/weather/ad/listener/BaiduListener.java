/*
 * Callbacks for Baidu native content ads: a loaded IBasicCPUData list, status changes, no-fill and
 * errors with codes, clicks, and video download outcome.
 */
package com.pelvivel.jk.weather.ad.listener;

import com.baidu.mobads.nativecpu.IBasicCPUData;

import java.util.List;

public interface BaiduListener {
    void onAdLoaded(List<IBasicCPUData> list);

    void onAdStatusChanged(String key);

    void onNoAd(String reason, int code);

    void onAdClick();

    void onAdError(String msg, int code);

    void onVideoDownloadSuccess();

    void onVideoDownloadFailed();
}
