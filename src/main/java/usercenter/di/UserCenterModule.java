/*
 * Dagger module binding UserCenterModel wherever HomeCenterContract.HomeCenterModel is requested
 * for injection.
 */
package usercenter.di;

import app.account.mvp.HomeCenterContract;

import com.hy.jk.weather.modules.usercenter.mvp.model.UserCenterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserCenterModule {

    @Binds
    public abstract HomeCenterContract.HomeCenterModel bindUserCenterModel(UserCenterModel model);
}
