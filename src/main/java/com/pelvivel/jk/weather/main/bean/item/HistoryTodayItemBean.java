package com.pelvivel.jk.weather.main.bean.item;

/**
 * One "this day in history" event: its date, title and text (HTML).
 */
public class HistoryTodayItemBean {
    public String year;
    public String month;
    public String day;
    public String title;
    public String content;

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public String getDay() {
        return day;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
