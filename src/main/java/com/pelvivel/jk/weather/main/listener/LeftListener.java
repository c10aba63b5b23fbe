package com.pelvivel.jk.weather.main.listener;

import com.pelvivel.jk.weather.modules.events.RequestLocationEvent;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherEntity;

import org.simple.eventbus.EventBus;

import java.util.Map;

import unnamed.LeftDrawerListener;

/**
 * What the city drawer asks of the home screen, in the earlier home screen's forms; the drawer's
 * own calls hand on to them.
 */
public interface LeftListener extends LeftDrawerListener {
    void clickAddCity();

    void clickItem(long areaCode);

    void deleteAttentionCity(AttentionCityWeatherEntity attentionCityWeatherEntity);

    @Override
    default void clickItem(String cityCode) {
        clickItem(Long.parseLong(cityCode));
    }

    @Override
    default void deleteAttentionCity(AttentionCityEntity attentionCityEntity) {
        deleteAttentionCity(AttentionCityWeatherEntity.of(attentionCityEntity));
    }

    @Override
    default void deleteAttentionCitys(Map<String, AttentionCityEntity> cities) {
        for (AttentionCityEntity city : cities.values()) {
            deleteAttentionCity(city);
        }
    }

    /** The drawer's locate row: the screen's location request. */
    @Override
    default void leftLocationCity() {
        EventBus.getDefault().post(new RequestLocationEvent());
    }

    @Override
    default void lockOrOpenDrawer(boolean isOpen) {
    }

    @Override
    default void updateDefCity() {
    }
}
