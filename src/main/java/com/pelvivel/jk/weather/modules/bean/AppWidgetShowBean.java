package com.pelvivel.jk.weather.modules.bean;

import java.util.List;

/**
 * What the desktop weather widgets show, as stored in "widget4x2_datainfo_key": the weather now
 * and one entry per day from today on.
 */
public class AppWidgetShowBean {
    public double aqi;
    public String skycon;
    public double temperature;
    public String description;
    public List<DayDetailBean> dayDetailBeanList;

    /**
     * Date (epoch milliseconds as text) of the day at that index from today, or "" when there is
     * no such day.
     */
    public String getCurrentDate(int index) {
        if (dayDetailBeanList == null || index < 0 || index >= dayDetailBeanList.size()) {
            return "";
        }
        DayDetailBean day = dayDetailBeanList.get(index);
        return day == null || day.date == null ? "" : day.date;
    }

    public static class DayDetailBean {
        public String date;
        public double temperatureAvg;
        public double temperatureMax;
        public double temperatureMin;
        public String skyConValueOfDay;
    }
}
