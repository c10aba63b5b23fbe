/*
 * Serializable one-day forecast entry with a temperature range, sky condition, sun times and a
 * display deadline; isDaytime delegates to WeatherIconMapper.
 */
package app.weather.model;

import app.navigation.WeatherIconMapper;

import java.io.Serializable;

public class DayWeatherInfo implements Serializable {
    //气温区间
    public String temperatureRange;
    //天气现象
    public String skyCon;
    //中文天气现象
    public String skyConName;
    //日出时间
    public String sunrise;
    //日落时间
    public String sunset;

    //展示截止
    public long deadline;

    public boolean isDaytime() {
        // A missing time becomes "0:0", so WeatherIconMapper.isDifferent always gets two non-null
        // strings; the result is whatever that check returns for the pair.
        String sunriseValue = sunrise == null ? "0:0" : sunrise;
        String sunsetValue = sunset == null ? "0:0" : sunset;
        return WeatherIconMapper.isDifferent(sunriseValue, sunsetValue);
    }

    @Override
    public String toString() {
        return "DayWeatherBean{" +
                "temperatureRange='" + temperatureRange + '\'' +
                ", skyCon='" + skyCon + '\'' +
                ", skyConName='" + skyConName + '\'' +
                ", sunrise='" + sunrise + '\'' +
                ", sunset='" + sunset + '\'' +
                ", deadline=" + deadline +
                '}';
    }
}
