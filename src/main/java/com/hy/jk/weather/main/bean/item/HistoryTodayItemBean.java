package com.hy.jk.weather.main.bean.item;

/**
 * One "this day in history" event: the date it happened and its text as HTML.
 */
public class HistoryTodayItemBean {
    private String year;
    private String month;
    private String day;
    private String content;

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public String getDay() {
        return day;
    }

    public String getContent() {
        return content;
    }
}
