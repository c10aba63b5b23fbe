package com.pelvivel.jk.weather.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The hourly forecast, one {@link HoursEntity} per hour.
 */
public class Hours72Bean implements Serializable {
    public List<HoursEntity> hours;

    /** One hour; time is its label, "现在" for the current hour. */
    public static class HoursEntity implements Serializable {
        public String time;
        public String date;
        public String skycon;
        public double temperature;
        public double aqi;
        public double windSpeed;
        public double windDirection;
    }
}
