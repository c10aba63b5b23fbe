package com.pelvivel.jk.weather.modules.bean;

import com.hy.jk.weather.modules.bean.WindInfoEntity;
import com.hy.jk.weather.utils.WeatherIconUtils;
import com.pelvivel.jk.weather.modules.home.entitys.DeployData;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One day (or hour) of the forecast lists of the weather and detail pages.
 */
public class DayWeatherBean implements Serializable {
    /** The home operation shown with the forecast; shared by all days. */
    public static DeployData deployData;

    public String date;
    public String dateInfo;
    public double aqi;
    public double temperatureMax;
    public double temperatureMin;
    public double humidity;
    public String skycon;
    public String value;
    public int weatherImg;
    public String tempRang;
    public boolean isNight;
    public Skycon08h20hBean skycon08h20h;
    public Skycon20h32hBean skycon20h32h;
    public WindInfoEntity windInfoEntity;
    public RealTimeWeatherBean.WindBean wind;
    public RealTimeWeatherBean.UltravioletBean ultraviolet;

    public String getDate() {
        return date;
    }

    public String getDateInfo() {
        return dateInfo;
    }

    /** The day as a date; null when date is not "yyyy-MM-dd". */
    public Date getLocalDate() {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
        } catch (Exception e) {
            return null;
        }
    }

    public double getAqi() {
        return aqi;
    }

    public void setAqi(double aqi) {
        this.aqi = aqi;
    }

    /**
     * Rounded to whole degrees, as the charts and texts show it.
     */
    public int getTemperatureMax() {
        return (int) Math.round(temperatureMax);
    }

    public int getTemperatureMin() {
        return (int) Math.round(temperatureMin);
    }

    public double getHumidity() {
        return humidity;
    }

    public Skycon08h20hBean getSkycon08h20hBean() {
        return skycon08h20h;
    }

    public Skycon20h32hBean getSkycon20h32hBean() {
        return skycon20h32h;
    }

    public WindInfoEntity getWindInfoEntity() {
        return windInfoEntity;
    }

    public RealTimeWeatherBean.WindBean getWind() {
        return wind;
    }

    public RealTimeWeatherBean.UltravioletBean getUltraviolet() {
        return ultraviolet;
    }

    /** The day-time weather code. */
    public String getSkyEn() {
        return skycon08h20h == null ? skycon : skycon08h20h.value;
    }

    public String getSkyconEnName() {
        return getSkyEn();
    }

    public String getSkyconDesc() {
        return WeatherIconUtils.getWeatherDesc(getSkyEn());
    }

    public String getSkycon() {
        return skycon;
    }

    public void setSkycon(String skycon) {
        this.skycon = skycon;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setWeatherImg(int weatherImg) {
        this.weatherImg = weatherImg;
    }

    public String getTempRang() {
        return tempRang;
    }

    public void setTempRang(String tempRang) {
        this.tempRang = tempRang;
    }
}
