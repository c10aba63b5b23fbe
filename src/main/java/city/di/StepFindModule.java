/*
 * Dagger module that answers requests for AreaContract.AreaModel with StepFindModel by binding the
 * interface to that implementation.
 */
package city.di;

import com.hy.jk.weather.modules.city.mvp.model.StepFindModel;

import dagger.Binds;
import dagger.Module;

import app.city.AreaContract;

@Module
public abstract class StepFindModule {
    @Binds
    public abstract AreaContract.AreaModel bindStepFindModel(StepFindModel model);
}
