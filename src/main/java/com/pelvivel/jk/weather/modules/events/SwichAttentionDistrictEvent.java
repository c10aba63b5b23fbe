package com.pelvivel.jk.weather.modules.events;

import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

/**
 * Asks the home page to switch to an attention city.
 */
public class SwichAttentionDistrictEvent {
    public AttentionCityEntity attentionCityEntity;
    public WeatherCity weatherCity;

    public SwichAttentionDistrictEvent(AttentionCityEntity attentionCityEntity) {
        this.attentionCityEntity = attentionCityEntity;
    }

    public AttentionCityEntity getAttentionCityEntity() {
        return attentionCityEntity;
    }

    public WeatherCity getWeatherCity() {
        return weatherCity;
    }
}
