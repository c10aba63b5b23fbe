package com.hy.jk.weather.modules.bean;

/**
 * One day of the air quality forecast.
 */
public class DayAqiBean {
}
