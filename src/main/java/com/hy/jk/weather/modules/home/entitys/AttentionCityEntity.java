package com.hy.jk.weather.modules.home.entitys;

import java.io.Serializable;

/**
 * A city the user follows: its area code and name, where it was added from, and for the located
 * city (isPosition 1) the address the location gave.
 */
public class AttentionCityEntity implements Serializable {
    private String areaCode;
    private String cityName;
    private String parentAreaCode;
    private int cityType;
    private int insertFrom;
    private String attentionTime;
    private int isPosition;
    private String province;
    private String city;
    private String district;
    private String detailAddress;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }

    public void setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
    }

    public void setCityType(int cityType) {
        this.cityType = cityType;
    }

    public void setInsertFrom(int insertFrom) {
        this.insertFrom = insertFrom;
    }

    public void setAttentionTime(String attentionTime) {
        this.attentionTime = attentionTime;
    }

    public boolean isPositionCity() {
        return isPosition == 1;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    @Override
    public String toString() {
        return cityName;
    }
}
