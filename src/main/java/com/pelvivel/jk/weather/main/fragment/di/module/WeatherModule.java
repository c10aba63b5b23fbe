package com.pelvivel.jk.weather.main.fragment.di.module;

import com.pelvivel.jk.weather.main.fragment.mvp.contract.WeatherContract;
import com.pelvivel.jk.weather.main.fragment.mvp.model.WeatherModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger binds WeatherModel wherever WeatherContract.IWeatherModel is injected.
 */
@Module
public abstract class WeatherModule {

    @Binds
    public abstract WeatherContract.IWeatherModel bindWeatherModel(WeatherModel model);
}
