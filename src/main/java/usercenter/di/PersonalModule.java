/*
 * Dagger module binding PersonalModel wherever AccountContract.AccountModel is requested for
 * injection.
 */
package usercenter.di;

import app.account.mvp.AccountContract;

import com.hy.jk.weather.modules.usercenter.mvp.model.PersonalModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersonalModule {
    @Binds
    public abstract AccountContract.AccountModel bindPersonalModel(PersonalModel model);
}
