/*
 * Dagger module whose @Binds method makes every request for WeatherContract.WeatherModel2 resolve
 * to an injected WaterDetailModel.
 */
package app.di.binding;

import com.hy.jk.weather.modules.waterDetail.mvp.model.WaterDetailModel;

import contracts.WeatherContract;
import dagger.Binds;
import dagger.Module;

/**
 * 积水详情Binding Module
 */
@Module
public abstract class WaterDetailModuleBinding {

    @Binds
    public abstract WeatherContract.WeatherModel2 bindWaterDetailModel(WaterDetailModel model);
}
