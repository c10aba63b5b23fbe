package com.pelvivel.jk.weather.main.bean;

import com.google.gson.annotations.SerializedName;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.MinutelyShowerImages;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A city's weather as the server sends it, one block per requested key (the names below);
 * isNetData tells fresh data from data rebuilt from cache.
 */
public class WeatherBean implements Serializable {
    public RealTimeWeatherBean realTime;
    @SerializedName("d45_home_page_15")
    public Days16Bean sixteenDay;
    @SerializedName("h24_weather")
    public List<Hours72Bean.HoursEntity> seventyTwoHours;
    @SerializedName("living_list")
    public List<LivingListEntity> living;
    @SerializedName("alert")
    public List<WarnWeatherPushEntity> alertInfo;
    @SerializedName("minutes_rain")
    public WaterEntity minutesRainInfo;
    @SerializedName("minutes_img")
    public MinutelyShowerImages minutesImagesInfo;
    public boolean isNetData;

    public WaterEntity getMinutesRainInfo() {
        return minutesRainInfo;
    }

    public MinutelyShowerImages getMinutesImagesInfo() {
        return minutesImagesInfo;
    }
}
