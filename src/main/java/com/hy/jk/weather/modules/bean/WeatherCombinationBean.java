package com.hy.jk.weather.modules.bean;

/**
 * The combined weather answer (real time, forecast and warnings in one request).
 */
public class WeatherCombinationBean {
}
