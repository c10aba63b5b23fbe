package com.pelvivel.jk.weather.modules.city.adapters;

import android.view.View;

import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;

import java.util.List;

/**
 * Click on a city of the chosen province: follows the city's own urban district (the district of
 * the same name), or its first district when there is none of that name.
 */
public class ChooseCityClickListener implements View.OnClickListener {
    public final ShowChooseCityAdapter.ViewHolder holder;
    public final List<WeatherCity> weatherCityList;

    public ChooseCityClickListener(ShowChooseCityAdapter.ViewHolder holder, List<WeatherCity> weatherCityList) {
        this.holder = holder;
        this.weatherCityList = weatherCityList;
    }

    @Override
    public void onClick(View v) {
        if (weatherCityList == null || weatherCityList.isEmpty()) {
            return;
        }
        WeatherCity chosen = weatherCityList.get(0);
        for (WeatherCity city : weatherCityList) {
            if (city.getDistrict() != null && city.getDistrict().equals(city.getCity())) {
                chosen = city;
                break;
            }
        }
        AddCityActivity.selectCity(v.getContext(), chosen);
    }
}
