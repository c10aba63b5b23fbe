package com.hy.jk.weather.modules.bean;

/**
 * One air monitoring station near the city.
 */
public class AqiPositionBean {
}
