/*
 * Declares the activity-scoped Dagger graph that injects PayActivity, combining PayModule bindings
 * with services exposed by AppComponent.
 */
package com.hy.jk.weather.modules.usercenter.di.component;

import com.hy.jk.weather.modules.usercenter.mvp.activity.PayActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import app.account.mvp.PayContract;
import dagger.BindsInstance;
import dagger.Component;
import usercenter.di.PayModule;

@ActivityScope
@Component(modules = PayModule.class, dependencies = AppComponent.class)
public interface PayComponent {
    void inject(PayActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(PayContract.PayView view);

        Builder appComponent(AppComponent appComponent);

        PayComponent build();
    }

}
