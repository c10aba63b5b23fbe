package com.pelvivel.jk.weather.modules.waterDetail.di.module;

import com.pelvivel.jk.weather.modules.waterDetail.mvp.contract.WaterDetailContract;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.model.WaterDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger binds WaterDetailModel wherever WaterDetailContract.Model is injected.
 */
@Module
public abstract class WaterDetailModule {

    @Binds
    public abstract WaterDetailContract.Model bindWaterDetailModel(WaterDetailModel model);
}
