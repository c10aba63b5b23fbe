package com.pelvivel.jk.weather.main.listener;

import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherEntity;

/**
 * What the city drawer asks of the home screen.
 */
public interface LeftListener {
    void clickAddCity();

    void deleteAttentionCity(AttentionCityWeatherEntity attentionCityWeatherEntity);
}
