package com.pelvivel.jk.weather.main.bean;

/**
 * Today's weather of one attention city, as the drawer shows it.
 */
public class AttentionEntity {
    public String areaCode;
    public String date;
    public double temperMin;
    public double temperMax;
    public String skyConValue;
    public String sunrise;
    public String sunset;

    public String getDate() {
        return date;
    }

    public int getTemperMin() {
        return (int) Math.round(temperMin);
    }

    public int getTemperMax() {
        return (int) Math.round(temperMax);
    }

    public String getSkyConValue() {
        return skyConValue;
    }

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    @Override
    public String toString() {
        return "AttentionEntity{areaCode=" + areaCode + ", date=" + date + ", skyConValue=" + skyConValue + "}";
    }
}
