package com.pelvivel.jk.weather.modules.events;

import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

/**
 * A city chosen on the add-city page, to be added to the attention list.
 */
public class AddAttentionDistrictEvent {
    public AttentionCityEntity attentionCityEntity;
    public WeatherCity weatherCity;

    public AddAttentionDistrictEvent(AttentionCityEntity attentionCityEntity, WeatherCity weatherCity) {
        this.attentionCityEntity = attentionCityEntity;
        this.weatherCity = weatherCity;
    }

    public AttentionCityEntity getAttentionCityEntity() {
        return attentionCityEntity;
    }

    public WeatherCity getWeatherCity() {
        return weatherCity;
    }
}
