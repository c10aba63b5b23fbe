package com.pelvivel.jk.weather.jpush.entitys;

import java.io.Serializable;

/**
 * A weather warning, from the weather data or a warning push (type 3). overdue marks a warning
 * that is no longer in force when its page is opened.
 */
public class WarnWeatherPushEntity implements Serializable {
    public String id;
    public String areaCode;
    public String countyName;
    public String type;
    public String level;
    public String title;
    public String content;
    public String source;
    public String publishTime;
    public boolean overdue;

    public String getCountyName() {
        return countyName;
    }

    public String getType() {
        return type;
    }
}
