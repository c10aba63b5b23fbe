package com.pelvivel.jk.weather.modules.city.di.module;

import com.pelvivel.jk.weather.modules.city.mvp.contract.AddCityContract;
import com.pelvivel.jk.weather.modules.city.mvp.model.AddCityModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger binds AddCityModel wherever AddCityContract.Model is injected.
 */
@Module
public abstract class AddCityModule {

    @Binds
    public abstract AddCityContract.Model bindAddCityModel(AddCityModel model);
}
