package com.hy.jk.weather.modules.city.entitys;

/**
 * An area of the city list.
 */
public class AreaEntity {
    private String areaCode;
    private String name;
    private int cityType;
    private String parentAreaCode;

    public String getAreaCode() {
        return areaCode;
    }

    public String getName() {
        return name;
    }

    public int getCityType() {
        return cityType;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }
}
