/*
 * Declares the fragment-scoped injector for QuickAddFragment, combining QuickAddModule with the
 * shared AppComponent and a view bound at build time.
 */
package com.hy.jk.weather.modules.city.di.component;

import com.hy.jk.weather.modules.city.mvp.ui.fragment.QuickAddFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import app.city.AttentionCityContract;
import city.di.QuickAddModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 快速添加城市组件
 */
@FragmentScope
@Component(modules = QuickAddModule.class, dependencies = AppComponent.class)
public interface QuickAddComponent {
    void inject(QuickAddFragment fragment);

    @Component.Builder
    interface QuickAddComponentBuilder {
        /**
         * Binds the fragment's AttentionCityView instance itself, so module bindings can depend on
         * it without providing it.
         */
        @BindsInstance
        QuickAddComponentBuilder view(AttentionCityContract.AttentionCityView view);

        QuickAddComponentBuilder appComponent(AppComponent appComponent);

        /**
         * build fails unless both view and appComponent were supplied.
         */
        QuickAddComponent build();
    }
}
