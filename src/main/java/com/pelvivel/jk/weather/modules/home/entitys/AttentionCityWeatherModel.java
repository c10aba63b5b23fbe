package com.pelvivel.jk.weather.modules.home.entitys;

/**
 * A row of the earlier city drawer: its view type and its city.
 */
public class AttentionCityWeatherModel {
    public int itemType;
    public AttentionCityWeatherEntity attentionCityWeatherEntity;

    public AttentionCityWeatherModel(int itemType, AttentionCityWeatherEntity attentionCityWeatherEntity) {
        this.itemType = itemType;
        this.attentionCityWeatherEntity = attentionCityWeatherEntity;
    }

    public AttentionCityWeatherEntity getAttentionCityWeatherEntity() {
        return attentionCityWeatherEntity;
    }
}
