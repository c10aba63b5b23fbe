/*
 * Dagger module that binds WeatherModel as the implementation injected for
 * HomeWeatherContract.HomeWeatherModel.
 */
package app.di.weather;

import app.weather.home.HomeWeatherContract;
import com.hy.jk.weather.main.fragment.mvp.model.WeatherModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WeatherModelModule {

    @Binds
    public abstract HomeWeatherContract.HomeWeatherModel bindWeatherModel(WeatherModel model);
}
