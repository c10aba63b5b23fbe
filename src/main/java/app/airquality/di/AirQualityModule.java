/*
 * Dagger module that binds AirQualityContract.AirQualityModel to AirQutalityActivityModel, so
 * anything asking for the contract interface receives that implementation.
 */
package app.airquality.di;

import airquality.AirQualityContract;

import com.hy.jk.weather.modules.airquality.mvp.model.AirQutalityActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AirQualityModule {

    @Binds
    public abstract AirQualityContract.AirQualityModel bindModel(AirQutalityActivityModel model);

}
