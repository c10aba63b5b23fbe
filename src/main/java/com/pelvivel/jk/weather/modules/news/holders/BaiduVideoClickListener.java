package com.pelvivel.jk.weather.modules.news.holders;

import com.baidu.mobads.component.XNativeView;
import com.pelvivel.jk.weather.statistics.StatisticEvent;
import com.pelvivel.jk.weather.statistics.StatisticUtils;

/**
 * Click on a Baidu video ad of the news list (the video view handles the click itself): counted.
 */
public class BaiduVideoClickListener implements XNativeView.INativeViewClickListener {
    public final AdBaiduVideoViewHolder holder;
    public final StatisticEvent statisticEvent;

    public BaiduVideoClickListener(AdBaiduVideoViewHolder holder, StatisticEvent statisticEvent) {
        this.holder = holder;
        this.statisticEvent = statisticEvent;
    }

    @Override
    public void onNativeViewClick(XNativeView view) {
        StatisticUtils.adClick(statisticEvent);
    }
}
