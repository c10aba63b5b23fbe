package com.pelvivel.jk.weather.modules.home.entitys;

import java.io.Serializable;

/**
 * An attention city as the earlier city drawer listed it.
 */
public class AttentionCityWeatherEntity implements Serializable {
    public long areaCode;
    public String cityName;
    public int isPosition;

    /** The drawer's entry of a followed city. */
    public static AttentionCityWeatherEntity of(AttentionCityEntity city) {
        AttentionCityWeatherEntity entity = new AttentionCityWeatherEntity();
        entity.areaCode = Long.parseLong(city.getAreaCode());
        entity.cityName = city.getCityName();
        entity.isPosition = city.getIsPosition();
        return entity;
    }

    public long getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(long areaCode) {
        this.areaCode = areaCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getIsPosition() {
        return isPosition;
    }

    public void setIsPosition(int isPosition) {
        this.isPosition = isPosition;
    }
}
