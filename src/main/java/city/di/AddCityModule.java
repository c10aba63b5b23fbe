/*
 * Dagger module binding AddCityModel as SearchCityContract.SearchModel, so anything that injects
 * that interface receives an AddCityModel.
 */
package city.di;

import com.hy.jk.weather.modules.city.mvp.model.AddCityModel;

import app.city.SearchCityContract;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddCityModule {
    @Binds
    public abstract SearchCityContract.SearchModel bindAddCityModel(AddCityModel model);
}
