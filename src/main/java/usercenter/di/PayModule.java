/*
 * Dagger module binding PayModel wherever PayContract.PayModel2 is injected.
 */
package usercenter.di;

import app.account.mvp.PayContract;

import com.hy.jk.weather.modules.usercenter.mvp.model.PayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PayModule {

    @Binds
    public abstract PayContract.PayModel2 bindPayModel(PayModel model);

}
