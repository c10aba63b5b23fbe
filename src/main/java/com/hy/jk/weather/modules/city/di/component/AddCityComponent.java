/*
 * Declares the activity-scoped injector for AddCityActivity, built from AddCityModule plus the
 * app-wide AppComponent.
 */
package com.hy.jk.weather.modules.city.di.component;

import com.hy.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import app.city.SearchCityContract;
import city.di.AddCityModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 添加城市组件
 */
@ActivityScope
@Component(modules = AddCityModule.class, dependencies = AppComponent.class)
public interface AddCityComponent {
    void inject(AddCityActivity activity);

    @Component.Builder
    interface AddCityComponentBuilder {
        /**
         * The search view passed here is bound directly, so it can be injected wherever
         * SearchCityContract.SearchView is needed.
         */
        @BindsInstance
        AddCityComponentBuilder view(SearchCityContract.SearchView view);

        AddCityComponentBuilder appComponent(AppComponent appComponent);

        AddCityComponent build();
    }
}
