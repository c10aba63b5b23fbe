/*
 * Dagger module that binds WeatherForecastModel as the implementation to inject wherever
 * WeatherVideoContract.VideoModel is requested.
 */
package app.forecast.di;

import app.weather.video.WeatherVideoContract;

import com.hy.jk.weather.modules.forecast.mvp.model.WeatherForecastModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ForecastModule {

    @Binds
    public abstract WeatherVideoContract.VideoModel bindForecastModel(WeatherForecastModel model);

}
