/*
 * Dagger module that binds PushSwitchModel as the implementation injected wherever
 * MvpContracts.BaseModelContract is requested.
 */
package app.settings.di;

import com.hy.jk.weather.modules.settings.mvp.model.PushSwitchModel;

import app.mvp.contract3.MvpContracts;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class PushSwitchModule {
    @Binds
    public abstract MvpContracts.BaseModelContract bindModel(PushSwitchModel model);
}
