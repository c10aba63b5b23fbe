package com.pelvivel.jk.weather.modules.home.entitys;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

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

    /** The cities of these rows, as the city drawer lists them. */
    public static List<AttentionCityEntity> toEntities(Collection<AttentionCityWeatherModel> models) {
        List<AttentionCityEntity> cities = new ArrayList<>();
        for (AttentionCityWeatherModel model : models) {
            AttentionCityEntity city = new AttentionCityEntity();
            city.setAreaCode(String.valueOf(model.attentionCityWeatherEntity.areaCode));
            city.setCityName(model.attentionCityWeatherEntity.cityName);
            city.setIsPosition(model.attentionCityWeatherEntity.isPosition);
            cities.add(city);
        }
        return cities;
    }
}
