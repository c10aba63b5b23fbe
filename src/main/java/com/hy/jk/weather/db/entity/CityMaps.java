/*
 * Plain data holder that pairs an area code with a replacement area code and an optional
 * replacement name. Both codes are marked non-null, but the setters and the no-argument
 * constructor do not enforce that.
 */
package com.hy.jk.weather.db.entity;

import androidx.annotation.NonNull;

public class CityMaps {

    @NonNull
    private String areaCode;
    @NonNull
    private String newAreaCode;
    private String newAreaName;

    public CityMaps(@NonNull String areaCode, @NonNull String newAreaCode, String newAreaName) {
        this.areaCode = areaCode;
        this.newAreaCode = newAreaCode;
        this.newAreaName = newAreaName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getNewAreaCode() {
        return newAreaCode;
    }

    public String getNewAreaName() {
        return newAreaName;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setNewAreaCode(String newAreaCode) {
        this.newAreaCode = newAreaCode;
    }

    public void setNewAreaName(String newAreaName) {
        this.newAreaName = newAreaName;
    }

    /**
     * The no-argument constructor leaves every field null until the setters run.
     */
    public CityMaps() {
    }
}
