package com.hy.jk.weather.modules.bean;

import java.io.Serializable;

/**
 * A day's sunrise and sunset times, as the forecast gives them.
 */
public class SunRiseSet implements Serializable {
    private final String sunrise;
    private final String sunset;

    public SunRiseSet(String sunrise, String sunset) {
        this.sunrise = sunrise;
        this.sunset = sunset;
    }

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }
}
