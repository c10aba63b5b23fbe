package com.pelvivel.jk.weather.modules.city.adapters;

import android.view.View;

import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;

/**
 * Click on a district: follows it.
 */
public class DistrictClickListener implements View.OnClickListener {
    public final ShowChooseDistrictAdapter.ViewHolder holder;
    public final WeatherCity weatherCity;

    public DistrictClickListener(ShowChooseDistrictAdapter.ViewHolder holder, WeatherCity weatherCity) {
        this.holder = holder;
        this.weatherCity = weatherCity;
    }

    @Override
    public void onClick(View v) {
        AddCityActivity.selectCity(v.getContext(), weatherCity);
    }
}
