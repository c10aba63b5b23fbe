package com.pelvivel.jk.weather.main.view;

import com.pelvivel.jk.weather.db.entity.WeatherCity;

/**
 * Posted when the first city is added: shows its title and dots once its page is in place.
 */
public class CityAddDelayedTask implements Runnable {
    public final MainWeatherView mView;
    public final WeatherCity mCity;

    public CityAddDelayedTask(MainWeatherView view, WeatherCity city) {
        mView = view;
        mCity = city;
    }

    @Override
    public void run() {
        mView.updateTitleUI(mCity, Math.max(0, mView.mCityList.indexOf(mCity)));
    }
}
