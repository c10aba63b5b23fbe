package com.weather.app.ui.news.holders.listeners;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.pelvivel.jk.weather.modules.news.holders.AdsThreePicHolder;
import com.pelvivel.jk.weather.statistics.StatisticEvent;
import com.pelvivel.jk.weather.statistics.StatisticUtils;

/**
 * 资讯流穿山甲广告的展示和点击，按绑定时的统计事件上报
 */
public class AdsThreePicInteractionListener implements TTNativeAd.AdInteractionListener {
    public final AdsThreePicHolder holder;
    public final StatisticEvent event;

    public AdsThreePicInteractionListener(AdsThreePicHolder holder, StatisticEvent event) {
        this.holder = holder;
        this.event = event;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        StatisticUtils.adClick(event);
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        StatisticUtils.adClick(event);
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        StatisticUtils.adShow(event);
    }
}
