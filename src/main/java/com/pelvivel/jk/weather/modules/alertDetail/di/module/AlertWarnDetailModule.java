package com.pelvivel.jk.weather.modules.alertDetail.di.module;

import com.pelvivel.jk.weather.modules.alertDetail.mvp.contract.AlertWarnDetailContract;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.model.AlertWarnDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger binds AlertWarnDetailModel wherever AlertWarnDetailContract.Model is injected.
 */
@Module
public abstract class AlertWarnDetailModule {

    @Binds
    public abstract AlertWarnDetailContract.Model bindAlertWarnDetailModel(AlertWarnDetailModel model);
}
