/*
 * Declares an activity-scoped Dagger component that injects WaterDetailActivity and depends on
 * AppComponent for app-wide objects. Its builder must receive a WeatherContract.WeatherView and an
 * AppComponent before build.
 */
package com.hy.jk.weather.modules.waterDetail.di.component;

import com.hy.jk.weather.modules.waterDetail.mvp.ui.activity.WaterDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import contracts.WeatherContract;

import dagger.BindsInstance;
import dagger.Component;

import app.di.binding.WaterDetailModuleBinding;

/**
 * Component, 作用域 ActivityScope
 */
@ActivityScope
@Component(modules = WaterDetailModuleBinding.class, dependencies = AppComponent.class)
public interface WaterDetailComponent {
    void inject(WaterDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * BindsInstance makes the given view itself available for injection, with no module method
         * providing it.
         */
        @BindsInstance
        WaterDetailComponent.Builder view(WeatherContract.WeatherView view);

        WaterDetailComponent.Builder appComponent(AppComponent appComponent);

        WaterDetailComponent build();
    }
}
