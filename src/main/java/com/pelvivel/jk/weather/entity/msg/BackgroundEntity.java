package com.pelvivel.jk.weather.entity.msg;

/**
 * Sent with "msg_update_weather_background": the page's city, its sky condition and whether it
 * is the first page.
 */
public class BackgroundEntity {
    public boolean isFirstPage;
    public String areaCode;
    public String skycon;
}
