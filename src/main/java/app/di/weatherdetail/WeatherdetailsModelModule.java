/*
 * Dagger module that supplies WeatherdetailsModel wherever Hours24Contract.Hours24Model is
 * injected, with no extra construction logic.
 */
package app.di.weatherdetail;

import app.weather.hours24.Hours24Contract;
import com.hy.jk.weather.modules.weatherdetail.mvp.fragment.mvp.model.WeatherdetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WeatherdetailsModelModule {

    @Binds
    public abstract Hours24Contract.Hours24Model bindWeatherdetailsModel(WeatherdetailsModel model);
}
