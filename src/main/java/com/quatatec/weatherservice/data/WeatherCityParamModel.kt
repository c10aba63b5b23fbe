package com.quatatec.weatherservice.data

/**
 * 当前选中的城市
 */
class WeatherCityParamModel
