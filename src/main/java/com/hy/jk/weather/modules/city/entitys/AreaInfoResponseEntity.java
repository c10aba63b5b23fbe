package com.hy.jk.weather.modules.city.entitys;

/**
 * An area as the area lookup answers it.
 */
public class AreaInfoResponseEntity {
    private String areaCode;
    private String areaName;
    private int cityType;
    private String parentAreaCode;

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getCityType() {
        return cityType;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }
}
