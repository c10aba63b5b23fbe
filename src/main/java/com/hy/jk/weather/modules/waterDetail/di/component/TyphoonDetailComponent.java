/*
 * Declares an activity-scoped Dagger component that injects TyphoonDetailActivity and depends on
 * AppComponent for app-wide objects. Its builder must receive a TyphoonContract.TyphoonView and an
 * AppComponent before build is called.
 */
package com.hy.jk.weather.modules.waterDetail.di.component;

import com.hy.jk.weather.modules.waterDetail.mvp.ui.activity.TyphoonDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import contracts.TyphoonContract;

import dagger.BindsInstance;
import dagger.Component;

import app.di.binding.TyphoonDetailModuleBinding;

/**
 * Component, 作用域 ActivityScope
 */
@ActivityScope
@Component(modules = TyphoonDetailModuleBinding.class, dependencies = AppComponent.class)
public interface TyphoonDetailComponent {
    void inject(TyphoonDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * BindsInstance makes the supplied view itself available for injection, without any module
         * method providing it.
         */
        @BindsInstance
        TyphoonDetailComponent.Builder view(TyphoonContract.TyphoonView view);

        TyphoonDetailComponent.Builder appComponent(AppComponent appComponent);

        TyphoonDetailComponent build();
    }
}
