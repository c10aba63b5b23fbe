package com.pelvivel.jk.weather.modules.events;

import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherEntity;

public class DeleteAttentionCityCompleteEvent {
    public AttentionCityWeatherEntity attentionCityWeatherEntity;

    public AttentionCityWeatherEntity getAttentionCityWeatherEntity() {
        return attentionCityWeatherEntity;
    }
}
