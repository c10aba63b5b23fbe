package com.pelvivel.jk.weather.modules.waterDetail.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelvivel.jk.weather.modules.waterDetail.di.module.WaterDetailModule;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.contract.WaterDetailContract;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity.WaterDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WaterDetailModule.class, dependencies = AppComponent.class)
public interface WaterDetailComponent {
    void inject(WaterDetailActivity activity);

    /**
     * Both view and appComponent must be set before build().
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WaterDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        WaterDetailComponent build();
    }
}
