package com.pelvivel.jk.weather.main.bean.item;

import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;

/**
 * The weather forecast video card.
 */
public class WeatherVideoItemBean extends CommItemBean {
    public WeatherVideoBean weatherForecastResponseEntity;

    public WeatherVideoBean getWeatherForecastResponseEntity() {
        return weatherForecastResponseEntity;
    }

    public void setWeatherForecastResponseEntity(WeatherVideoBean weatherForecastResponseEntity) {
        this.weatherForecastResponseEntity = weatherForecastResponseEntity;
    }

    @Override
    public int getViewType() {
        return 4;
    }
}
