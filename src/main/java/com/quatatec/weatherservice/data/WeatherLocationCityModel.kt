package com.quatatec.weatherservice.data

/**
 * 当前定位的城市
 */
class WeatherLocationCityModel
