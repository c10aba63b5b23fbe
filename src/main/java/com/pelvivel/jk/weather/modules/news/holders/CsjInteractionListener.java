package com.pelvivel.jk.weather.modules.news.holders;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.pelvivel.jk.weather.statistics.StatisticEvent;
import com.pelvivel.jk.weather.statistics.StatisticUtils;

/**
 * Clicks and show of a Chuanshanjia ad of the news list, counted for the statistics.
 */
public class CsjInteractionListener implements TTNativeAd.AdInteractionListener {
    public final AdsBigPicHolder holder;
    public final StatisticEvent statisticEvent;

    public CsjInteractionListener(AdsBigPicHolder holder, StatisticEvent statisticEvent) {
        this.holder = holder;
        this.statisticEvent = statisticEvent;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        StatisticUtils.adClick(statisticEvent);
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        StatisticUtils.adClick(statisticEvent);
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        StatisticUtils.adShow(statisticEvent);
    }
}
