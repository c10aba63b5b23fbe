/*
 * Declares the activity-scoped Dagger graph for PersonalActivity, joining PersonalModule bindings
 * to the services AppComponent exposes.
 */
package com.hy.jk.weather.modules.usercenter.di.component;

import com.hy.jk.weather.modules.usercenter.mvp.activity.PersonalActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import app.account.mvp.AccountContract;
import dagger.BindsInstance;
import dagger.Component;
import usercenter.di.PersonalModule;

@ActivityScope
@Component(modules = PersonalModule.class, dependencies = AppComponent.class)
public interface PersonalComponent {
    void inject(PersonalActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(AccountContract.AccountView view);

        Builder appComponent(AppComponent appComponent);

        PersonalComponent build();
    }

}
