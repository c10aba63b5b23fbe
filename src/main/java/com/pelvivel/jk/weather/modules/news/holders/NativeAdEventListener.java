package com.pelvivel.jk.weather.modules.news.holders;

import com.pelvivel.jk.weather.statistics.StatisticEvent;
import com.pelvivel.jk.weather.statistics.StatisticUtils;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

/**
 * Show and click of a Youlianghui ad of the news list, counted for the statistics.
 */
public class NativeAdEventListener implements NativeADEventListener {
    public final CommonYouAdsHolder holder;
    public final NativeUnifiedADData adData;
    public final StatisticEvent statisticEvent;

    public NativeAdEventListener(CommonYouAdsHolder holder, NativeUnifiedADData adData, StatisticEvent statisticEvent) {
        this.holder = holder;
        this.adData = adData;
        this.statisticEvent = statisticEvent;
    }

    @Override
    public void onADExposed() {
        StatisticUtils.adShow(statisticEvent);
    }

    @Override
    public void onADClicked() {
        StatisticUtils.adClick(statisticEvent);
    }

    @Override
    public void onADError(AdError error) {
    }

    @Override
    public void onADStatusChanged() {
    }
}
