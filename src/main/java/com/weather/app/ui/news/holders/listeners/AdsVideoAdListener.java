package com.weather.app.ui.news.holders.listeners;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.pelvivel.jk.weather.modules.news.holders.AdsVideoHolder;

/**
 * 资讯流视频广告的播放状态，出错时收起视频位
 */
public class AdsVideoAdListener implements TTFeedAd.VideoAdListener {
    public final AdsVideoHolder holder;

    public AdsVideoAdListener(AdsVideoHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onVideoLoad(TTFeedAd ad) {
    }

    @Override
    public void onVideoError(int errorCode, int extraCode) {
        Log.w(AdsVideoHolder.TAG, "onVideoError " + errorCode + "," + extraCode);
        if (holder.flVideoLayout != null) {
            holder.flVideoLayout.removeAllViews();
        }
    }

    @Override
    public void onVideoAdStartPlay(TTFeedAd ad) {
    }

    @Override
    public void onVideoAdPaused(TTFeedAd ad) {
    }

    @Override
    public void onVideoAdContinuePlay(TTFeedAd ad) {
    }

    @Override
    public void onVideoAdComplete(TTFeedAd ad) {
    }
}
