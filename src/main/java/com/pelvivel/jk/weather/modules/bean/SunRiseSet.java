package com.pelvivel.jk.weather.modules.bean;

import java.io.Serializable;

/**
 * Sunrise and sunset of a day, as the server sends them.
 */
public class SunRiseSet implements Serializable {
    public String sunrise;
    public String sunset;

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
