package com.pelvivel.jk.weather.modules.share.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the weather share screen (one day). The background is either one of imgUrls (from
 * the server) or, when the server gave nothing, one of the bundled imageDrawables.
 */
public class ShareBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<String> reminders;
    private String weatherType;
    private String weatherDate;
    private String aqi;
    private String temperatureScope;
    private List<String> imgUrls;
    private List<Integer> imageDrawables;

    public List<String> getReminders() {
        return reminders;
    }

    public void setReminders(List<String> reminders) {
        this.reminders = reminders;
    }

    public String getWeatherType() {
        return weatherType;
    }

    public void setWeatherType(String weatherType) {
        this.weatherType = weatherType;
    }

    public String getWeatherDate() {
        return weatherDate;
    }

    public void setWeatherDate(String weatherDate) {
        this.weatherDate = weatherDate;
    }

    public String getAqi() {
        return aqi;
    }

    public void setAqi(String aqi) {
        this.aqi = aqi;
    }

    public String getTemperatureScope() {
        return temperatureScope;
    }

    public void setTemperatureScope(String temperatureScope) {
        this.temperatureScope = temperatureScope;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public List<Integer> getImageDrawables() {
        return imageDrawables;
    }

    public void setImageDrawables(List<Integer> imageDrawables) {
        this.imageDrawables = imageDrawables;
    }
}
