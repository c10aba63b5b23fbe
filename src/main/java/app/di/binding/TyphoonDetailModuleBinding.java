/*
 * Dagger module whose @Binds method makes every request for TyphoonContract.TyphoonModel resolve
 * to an injected TyphoonDetailModel.
 */
package app.di.binding;

import com.hy.jk.weather.modules.waterDetail.mvp.model.TyphoonDetailModel;

import contracts.TyphoonContract;
import dagger.Binds;
import dagger.Module;

/**
 * 台风详情Binding Module
 */
@Module
public abstract class TyphoonDetailModuleBinding {

    @Binds
    public abstract TyphoonContract.TyphoonModel bindTyphoonDetailModel(TyphoonDetailModel model);
}
