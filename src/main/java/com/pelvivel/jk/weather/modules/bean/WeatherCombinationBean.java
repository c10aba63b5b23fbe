package com.pelvivel.jk.weather.modules.bean;

import com.google.gson.annotations.SerializedName;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.Hours72Bean;

import java.util.List;

/**
 * The combined weather answer of the air quality and warning pages: air quality now, health
 * advice, 72 hours, the AQI of the coming days, the monitoring stations, and the warnings.
 */
public class WeatherCombinationBean {
    @SerializedName("real_aqi")
    private RealAqiBean realAqiBean;
    @SerializedName("health_living")
    private List<HealthAdviceBean> healthAdvice;
    @SerializedName("h24_weather")
    private List<Hours72Bean.HoursEntity> seventyTwoHours;
    @SerializedName("day_aqi")
    private List<DayAqiBean> dayAqiBeanList;
    @SerializedName("aqi_station")
    private AqiPositionParentBean aqiPosition;
    private List<WarnWeatherPushEntity> alert;

    public RealAqiBean getRealAqiBean() {
        return realAqiBean;
    }

    public List<HealthAdviceBean> getHealthAdvice() {
        return healthAdvice;
    }

    public List<Hours72Bean.HoursEntity> getSeventyTwoHours() {
        return seventyTwoHours;
    }

    public List<DayAqiBean> getDayAqiBeanList() {
        return dayAqiBeanList;
    }

    public AqiPositionParentBean getAqiPosition() {
        return aqiPosition;
    }

    public List<WarnWeatherPushEntity> getAlert() {
        return alert;
    }

    /**
     * The AQI of one day, as a day of the 16-day forecast; days sort by date (the day's start in epoch milliseconds, as text).
     */
    public static class DayAqiBean extends Days16Bean.DaysEntity implements Comparable<DayAqiBean> {
        @Override
        public int compareTo(DayAqiBean other) {
            return String.valueOf(date).compareTo(String.valueOf(other.date));
        }
    }

    /**
     * The monitoring stations around the city's position.
     */
    public static class AqiPositionParentBean {
        private String lat;
        private String lon;
        private List<AqiPositionBean> list;

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public List<AqiPositionBean> getList() {
            return list;
        }
    }
}
