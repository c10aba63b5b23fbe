package com.hy.weatherservice.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import weatherdata.LocationData;
import weatherdata.WeatherInfo;

/**
 * What the library modules ask the weather app: the current area and location, the current
 * weather, and opening its pages. Answers may be null when the app knows nothing yet.
 */
public interface WeatherServerDelegate extends IProvider {

    LocationData getCurrentArea();

    LocationData getLocationData();

    String getWeatherDesc();

    WeatherInfo getCurrentWeatherInfo();

    void openPage(String pageId);

    void openWeatherDetail(Context context, String temperature, String areaCode, String cityName, String date, String sourcePage);
}
