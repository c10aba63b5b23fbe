package com.pelvivel.jk.weather.config.bean;

/**
 * The ad of a config slot: the ad platform's app id and position id.
 */
public class AdInfoBean {
    public String adAppId;
    public String adPositionId;
}
