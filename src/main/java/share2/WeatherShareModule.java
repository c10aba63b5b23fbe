package share2;

import com.hy.jk.weather.modules.share.mvp.model.WeatherShareModel;

import dagger.Binds;
import dagger.Module;

import share.WeatherShareContract;

/**
 * Dagger binds WeatherShareModel wherever WeatherShareContract.WeatherShareModel2 is injected.
 */
@Module
public abstract class WeatherShareModule {

    @Binds
    public abstract WeatherShareContract.WeatherShareModel2 bindWeatherShareModel(WeatherShareModel model);
}
