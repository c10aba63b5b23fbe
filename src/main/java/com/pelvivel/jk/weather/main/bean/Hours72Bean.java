package com.pelvivel.jk.weather.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The hourly forecast, one {@link HoursEntity} per hour.
 */
public class Hours72Bean implements Serializable {
    public List<HoursEntity> hours;

    public static class HoursEntity implements Serializable {
        public String date;
        public String skycon;
        public double temperature;
        public double aqi;
        public double windSpeed;
        public double windDirection;
    }
}
