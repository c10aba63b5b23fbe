package com.pelvivel.jk.weather.modules.news.holders;

import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

/**
 * Play events of a Youlianghui video ad in the news list; the play button shows while the video
 * is paused or stopped.
 */
public class MediaViewListener implements NativeADMediaListener {
    public final YouVideoAdsHolder holder;
    public final NativeUnifiedADData adData;

    public MediaViewListener(YouVideoAdsHolder holder, NativeUnifiedADData adData) {
        this.holder = holder;
        this.adData = adData;
    }

    private void showButton(boolean show) {
        if (holder.btnPauseResume != null) {
            holder.btnPauseResume.setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    @Override
    public void onVideoInit() {
    }

    @Override
    public void onVideoLoading() {
    }

    @Override
    public void onVideoReady() {
    }

    @Override
    public void onVideoLoaded(int videoDuration) {
    }

    @Override
    public void onVideoStart() {
        showButton(false);
    }

    @Override
    public void onVideoPause() {
        showButton(true);
    }

    @Override
    public void onVideoResume() {
        showButton(false);
    }

    @Override
    public void onVideoCompleted() {
        showButton(true);
    }

    @Override
    public void onVideoError(AdError error) {
        showButton(false);
    }

    @Override
    public void onVideoStop() {
        showButton(true);
    }

    @Override
    public void onVideoClicked() {
    }
}
