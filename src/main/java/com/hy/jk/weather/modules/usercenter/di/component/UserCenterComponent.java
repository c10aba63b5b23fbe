/*
 * Declares the fragment-scoped Dagger graph that injects UserCenterFragment, using
 * UserCenterModule bindings plus services exposed by AppComponent.
 */
package com.hy.jk.weather.modules.usercenter.di.component;

import com.hy.jk.weather.modules.usercenter.mvp.fragment.UserCenterFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import app.account.mvp.HomeCenterContract;
import dagger.BindsInstance;
import dagger.Component;
import usercenter.di.UserCenterModule;

@FragmentScope
@Component(modules = UserCenterModule.class, dependencies = AppComponent.class)
public interface UserCenterComponent {
    void inject(UserCenterFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(HomeCenterContract.HomeCenterView view);

        Builder appComponent(AppComponent appComponent);

        UserCenterComponent build();
    }

}
