package com.pelvivel.jk.weather.modules.realTime.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelvivel.jk.weather.modules.realTime.di.module.RealTimeWeatherModule;
import com.pelvivel.jk.weather.modules.realTime.mvp.contract.RealTimeWeatherContract;
import com.pelvivel.jk.weather.modules.realTime.mvp.ui.activity.RealTimeWeatherActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RealTimeWeatherModule.class, dependencies = AppComponent.class)
public interface RealTimeWeatherComponent {
    void inject(RealTimeWeatherActivity activity);

    /**
     * Both view and appComponent must be set before build().
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RealTimeWeatherContract.View view);

        Builder appComponent(AppComponent appComponent);

        RealTimeWeatherComponent build();
    }
}
