package com.hy.jk.weather.jpush.entitys;

import java.io.Serializable;

/**
 * A weather warning push: the area it is for and its title and text.
 */
public class WarnWeatherPushEntity implements Serializable {
    private String areaCode;
    private String subtitle;
    private String subDesc;

    public String getAreaCode() {
        return areaCode;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubDesc() {
        return subDesc;
    }
}
