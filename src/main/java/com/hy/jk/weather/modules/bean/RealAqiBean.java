package com.hy.jk.weather.modules.bean;

/**
 * The current air quality of the city.
 */
public class RealAqiBean {
}
