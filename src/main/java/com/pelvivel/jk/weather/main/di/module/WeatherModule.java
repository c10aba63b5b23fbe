package com.pelvivel.jk.weather.main.di.module;

import com.pelvivel.jk.weather.main.mvp.model.WeatherModel;

import dagger.Binds;
import dagger.Module;
import unnamed.WeatherContract2;

/**
 * Dagger binds WeatherModel wherever WeatherContract2.Model is injected.
 */
@Module
public abstract class WeatherModule {

    @Binds
    public abstract WeatherContract2.Model bindWeatherModel(WeatherModel model);
}
