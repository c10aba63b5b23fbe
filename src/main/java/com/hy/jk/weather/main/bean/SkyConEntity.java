package com.hy.jk.weather.main.bean;

import java.io.Serializable;

/**
 * A day's weather type: the skycon value (e.g. "CLEAR_DAY") and its text, for day and night.
 */
public class SkyConEntity implements Serializable {
    private String valueOfDay;
    private String descOfDay;
    private String valueOfNight;
    private String descOfNight;

    public String getValueOfDay() {
        return valueOfDay;
    }

    public String getDescOfDay() {
        return descOfDay;
    }

    public String getValueOfNight() {
        return valueOfNight;
    }

    public String getDescOfNight() {
        return descOfNight;
    }
}
