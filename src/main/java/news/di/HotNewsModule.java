/*
 * Dagger module binding HotNewsModel as MvpContract.MvpModel, so requests for that interface are
 * served by a HotNewsModel.
 */
package news.di;

import com.hy.jk.weather.modules.newnews.mvp.model.HotNewsModel;

import app.mvp.contract2.MvpContract;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HotNewsModule {
    @Binds
    public abstract MvpContract.MvpModel bindHotNewsModel(HotNewsModel model);
}
