package com.pelvivel.jk.weather.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.main.di.module.WeatherModule;
import com.pelvivel.jk.weather.main.mvp.contract.WeatherContract;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = WeatherModule.class, dependencies = AppComponent.class)
public interface WeatherComponent {
    void inject(HomeMainActivity instance);

    /**
     * Both view and appComponent must be set before build().
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WeatherContract.View view);

        Builder appComponent(AppComponent appComponent);

        WeatherComponent build();
    }
}
