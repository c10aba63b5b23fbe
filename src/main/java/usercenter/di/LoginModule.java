/*
 * Dagger module binding LoginModel wherever SignInContract.SignInModel is injected.
 */
package usercenter.di;

import app.account.mvp.SignInContract;

import com.hy.jk.weather.modules.usercenter.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginModule {

    @Binds
    public abstract SignInContract.SignInModel bindLoginModel(LoginModel model);

}
