package com.pelvivel.jk.weather.modules.home.entitys;

import android.text.TextUtils;

import app.weather.model.CityInfo;

/**
 * A city on the attention list: the stored city record plus the checks the pages ask of it.
 */
public class AttentionCityEntity extends CityInfo {

    public boolean isPositionCity() {
        return isPosition();
    }

    public boolean isDefaultCity() {
        return isDefault();
    }

    /**
     * The located city shows its detailed address when it has one; other cities their district.
     */
    public String getCityAddress() {
        if (isPositionCity() && !TextUtils.isEmpty(getDetailAddress())) {
            return getDetailAddress();
        }
        return getDistrict();
    }
}
