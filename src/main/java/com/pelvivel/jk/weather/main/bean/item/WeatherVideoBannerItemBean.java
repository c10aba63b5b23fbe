package com.pelvivel.jk.weather.main.bean.item;

import android.text.TextUtils;

import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;

import java.util.List;

/**
 * The banner of weather forecast videos, shown for cities in China.
 */
public class WeatherVideoBannerItemBean extends CommItemBean {
    public String areaCode;
    public List<WeatherVideoBean> weatherVideoLists;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public List<WeatherVideoBean> getWeatherVideoLists() {
        return weatherVideoLists;
    }

    public void setWeatherVideoLists(List<WeatherVideoBean> weatherVideoLists) {
        this.weatherVideoLists = weatherVideoLists;
    }

    /** Chinese cities have an all-digit area code; until a city is set the banner is allowed. */
    public boolean isChina() {
        return TextUtils.isEmpty(areaCode) || TextUtils.isDigitsOnly(areaCode);
    }

    @Override
    public int getViewType() {
        return 41;
    }
}
