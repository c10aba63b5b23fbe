package com.hy.jk.weather.main.bean;

import com.google.gson.annotations.SerializedName;
import com.hy.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;

/**
 * A city's weather answer; the request's "keys" choose which blocks come back (realTime,
 * d45_home_page_15, minutes_rain) and the others stay null.
 */
public class WeatherBean {
    public RealTimeBean realTime;
    @SerializedName("d45_home_page_15")
    public Days16Bean sixteenDay;
    @SerializedName("minutes_rain")
    private WaterEntity minutesRainInfo;

    public WaterEntity getMinutesRainInfo() {
        return minutesRainInfo;
    }
}
