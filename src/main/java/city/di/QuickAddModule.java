/*
 * Dagger module binding QuickAddModel to AttentionCityContract.AttentionCityModel, so a
 * QuickAddModel is supplied wherever that model interface is requested.
 */
package city.di;

import com.hy.jk.weather.modules.city.mvp.model.QuickAddModel;

import app.city.AttentionCityContract;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QuickAddModule {
    @Binds
    public abstract AttentionCityContract.AttentionCityModel bindQuickAddModel(QuickAddModel model);
}
