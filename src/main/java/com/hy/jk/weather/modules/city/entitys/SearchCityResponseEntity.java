/*
 * Holds one city search result (area code, display and area names, parent code, a city type and
 * two extra strings). It is Serializable, so it can be passed along as a whole. Gson reads it from
 * JSON, and the parent code comes from a differently named key.
 */
package com.hy.jk.weather.modules.city.entitys;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchCityResponseEntity implements Serializable {

    private String areaCode;
    private String showName;
    private String areaName;

    /**
     * Gson fills this field from the JSON key areaCodeParent instead of the field name. Renaming
     * the field therefore leaves parsing unchanged, but the annotation string must match the key
     * in the response.
     */
    @SerializedName("areaCodeParent")
    private String parentAreaCode;
    /**
     * This is a primitive int, so a missing JSON key leaves it at 0 rather than null.
     */
    private int cityType;
    private String extra1;
    private String extra2;

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getCityType() {
        return cityType;
    }

    public String getExtra1() {
        return extra1;
    }

    public String getExtra2() {
        return extra2;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }

    public String getShowName() {
        return showName;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCityType(int cityType) {
        this.cityType = cityType;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public void setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    @Override
    public String toString() {
        // The output leaves out extra1 and extra2, so logging this object will not show those
        // values.
        return "SearchCityResponseEntity{" +
                "areaCode='" + areaCode + '\'' +
                ", showName='" + showName + '\'' +
                ", areaName='" + areaName + '\'' +
                ", parentAreaCode='" + parentAreaCode + '\'' +
                ", cityType=" + cityType +
                '}';
    }
}
