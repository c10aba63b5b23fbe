package com.pelvivel.jk.weather.modules.news.holders;

import android.view.View;

import com.baidu.mobad.feeds.NativeResponse;
import com.pelvivel.jk.weather.statistics.StatisticEvent;
import com.pelvivel.jk.weather.statistics.StatisticUtils;

/**
 * Click on a Baidu ad of the news list: counts the click and hands it to the ad.
 */
public class BaiduBigPicClickListener implements View.OnClickListener {
    public final AdBaiduBigPicViewHolder holder;
    public final StatisticEvent statisticEvent;
    public final NativeResponse nativeResponse;

    public BaiduBigPicClickListener(AdBaiduBigPicViewHolder holder, StatisticEvent statisticEvent, NativeResponse nativeResponse) {
        this.holder = holder;
        this.statisticEvent = statisticEvent;
        this.nativeResponse = nativeResponse;
    }

    @Override
    public void onClick(View v) {
        StatisticUtils.adClick(statisticEvent);
        if (nativeResponse != null) {
            nativeResponse.handleClick(v);
        }
    }
}
