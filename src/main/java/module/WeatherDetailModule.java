/*
 * Dagger module that binds WeatherDetailModel as the WeatherContract.Model implementation, so
 * injecting the interface yields that model.
 */
package module;

import app.weather.contract.WeatherContract;
import com.hy.jk.weather.modules.weatherdetail.mvp.model.WeatherDetailModel;

import dagger.Binds;
import dagger.Module;

@Module //必须要加 @Module 注解
public abstract class WeatherDetailModule {

    //只需要将model 传递进来即可,不要带上activity
    @Binds // 注意：本类一定要使用@module注解
    public abstract WeatherContract.Model bindModel(WeatherDetailModel model);

}
