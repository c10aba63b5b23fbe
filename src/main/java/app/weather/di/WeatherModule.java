/*
 * Dagger module that supplies WeatherModel wherever AttentionContract.AttentionModel is injected.
 */
package app.weather.di;

import com.hy.jk.weather.main.mvp.model.WeatherModel;

import attention.AttentionContract;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class WeatherModule {
    @Binds
    public abstract AttentionContract.AttentionModel bindModel(WeatherModel model);

}
