package com.pelvivel.jk.weather.modules.settings.di.module;

import com.pelvivel.jk.weather.modules.settings.mvp.contract.PushSwitchContract;
import com.pelvivel.jk.weather.modules.settings.mvp.model.PushSwitchModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger binds PushSwitchModel wherever PushSwitchContract.Model is injected.
 */
@Module
public abstract class PushSwitchModule {

    @Binds
    public abstract PushSwitchContract.Model bindPushSwitchModel(PushSwitchModel model);
}
