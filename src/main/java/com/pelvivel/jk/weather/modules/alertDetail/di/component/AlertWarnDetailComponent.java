package com.pelvivel.jk.weather.modules.alertDetail.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelvivel.jk.weather.modules.alertDetail.di.module.AlertWarnDetailModule;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.contract.AlertWarnDetailContract;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.activity.AlertWarnDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AlertWarnDetailModule.class, dependencies = AppComponent.class)
public interface AlertWarnDetailComponent {
    void inject(AlertWarnDetailActivity activity);

    /**
     * Both view and appComponent must be set before build().
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AlertWarnDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        AlertWarnDetailComponent build();
    }
}
