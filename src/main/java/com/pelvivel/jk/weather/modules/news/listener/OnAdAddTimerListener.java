package com.pelvivel.jk.weather.modules.news.listener;

import com.bytedance.sdk.openadsdk.TTFeedAd;

/**
 * Told when a video's countdown ad is shown, with the position of the video in its list.
 */
public interface OnAdAddTimerListener {
    void showAd(int position, TTFeedAd ad);
}
