package com.pelvivel.jk.weather.jpush.entitys;

/**
 * The data of a daily weather push (types 1, 2 and 4): the city it is about.
 */
public class DayWeatherDataEntity {
    public String areaCode;
}
