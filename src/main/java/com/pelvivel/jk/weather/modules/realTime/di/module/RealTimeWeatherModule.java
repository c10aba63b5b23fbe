package com.pelvivel.jk.weather.modules.realTime.di.module;

import com.pelvivel.jk.weather.modules.realTime.mvp.contract.RealTimeWeatherContract;
import com.pelvivel.jk.weather.modules.realTime.mvp.model.RealTimeWeatherModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger binds RealTimeWeatherModel wherever RealTimeWeatherContract.Model is injected.
 */
@Module
public abstract class RealTimeWeatherModule {

    @Binds
    public abstract RealTimeWeatherContract.Model bindRealTimeWeatherModel(RealTimeWeatherModel model);
}
