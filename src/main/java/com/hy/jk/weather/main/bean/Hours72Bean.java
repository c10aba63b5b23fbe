package com.hy.jk.weather.main.bean;

import com.hy.jk.weather.utils.WeatherIconUtils;
import com.pelvivel.jk.weather.R;

import java.io.Serializable;

/**
 * Hourly forecast; the server answers with a list of {@link HoursEntity}, one per hour.
 */
public class Hours72Bean implements Serializable {

    /**
     * One hour: its label ("14:00", or "现在" for the current hour), the weather type, the
     * temperature and the wind (direction in degrees, speed in km/h).
     */
    public static class HoursEntity implements Serializable {
        public String time;
        public String date;
        public String skycon;
        public double temperature;
        public Double windDirection;
        public Double windSpeed;

        public String getWindSpeedDirect() {
            return windDirection == null ? "" : WeatherIconUtils.getWindDirection(windDirection);
        }

        public String getWindSpeed() {
            return windSpeed == null ? "" : WeatherIconUtils.getWindLevel(windSpeed);
        }

        public String getSkyConDesc() {
            return WeatherIconUtils.getWeatherDesc(skycon);
        }

        public int getSkyConIcon() {
            int[] icons = WeatherIconUtils.getWeatherBgIcons(skycon, false);
            return icons == null || icons.length < 1 ? R.mipmap.weizhitianqi_small : icons[0];
        }

        public int getTemperValue() {
            return (int) Math.round(temperature);
        }
    }
}
