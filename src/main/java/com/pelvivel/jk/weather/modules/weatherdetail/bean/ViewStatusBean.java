package com.pelvivel.jk.weather.modules.weatherdetail.bean;

import android.view.View;

import com.pelvivel.jk.weather.statistics.weatherdetail.WeatherDetailStatisticEvent;

/**
 * A card of the 15-day detail page, whether its show was already counted, and the statistics
 * event counted when it shows.
 */
public class ViewStatusBean {
    public View mView;
    public boolean mIsShow;
    public WeatherDetailStatisticEvent mStatisticEvent;

    public ViewStatusBean(View view, boolean isShow, WeatherDetailStatisticEvent statisticEvent) {
        this.mView = view;
        this.mIsShow = isShow;
        this.mStatisticEvent = statisticEvent;
    }
}
