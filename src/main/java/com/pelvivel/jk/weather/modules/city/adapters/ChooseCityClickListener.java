package com.pelvivel.jk.weather.modules.city.adapters;

import android.view.View;

import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.city.events.ShowChooseDistrictEvent;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Click on a city of the chosen province: a city of one district is followed at once; a city of
 * several districts posts ShowChooseDistrictEvent, so that its districts are shown to choose.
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
        if (weatherCityList.size() == 1) {
            AddCityActivity.selectCity(v.getContext(), weatherCityList.get(0));
        } else {
            EventBus.getDefault().post(new ShowChooseDistrictEvent(weatherCityList));
        }
    }
}
