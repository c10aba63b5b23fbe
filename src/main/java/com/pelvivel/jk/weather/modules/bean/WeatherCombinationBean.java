package com.pelvivel.jk.weather.modules.bean;

import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.main.bean.Hours72Bean;

import java.util.List;

/**
 * The combined weather answer of the air quality and warning pages: air quality now, health
 * advice, 72 hours, the AQI of the coming days, the monitoring stations, and the warnings.
 */
public class WeatherCombinationBean {
    private RealAqiBean realAqiBean;
    private List<HealthAdviceBean> healthAdvice;
    private List<Hours72Bean.HoursEntity> seventyTwoHours;
    private List<DayAqiBean> dayAqiBeanList;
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
     * The AQI of one day; days sort by date (epoch milliseconds as text).
     */
    public static class DayAqiBean implements Comparable<DayAqiBean> {
        public String date;
        public double aqi;

        @Override
        public int compareTo(DayAqiBean other) {
            return Long.compare(toLong(date), toLong(other.date));
        }

        private static long toLong(String value) {
            try {
                return Long.parseLong(value);
            } catch (Exception e) {
                return 0;
            }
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
