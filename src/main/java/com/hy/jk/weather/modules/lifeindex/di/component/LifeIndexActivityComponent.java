/*
 * Declares the activity-scoped Dagger component that gives LifeIndexActivity its presenter, built
 * from the app-wide AppComponent plus a CityWeatherView instance bound at build time.
 */
package com.hy.jk.weather.modules.lifeindex.di.component;

import com.hy.jk.weather.modules.lifeindex.mvp.ui.activity.LifeIndexActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import app.home.mvp.CityWeatherContract;
import dagger.BindsInstance;
import dagger.Component;
import modules.LifeIndexActivityModule;

@ActivityScope
@Component(
    modules = LifeIndexActivityModule.class,
    dependencies = AppComponent.class
)
public interface LifeIndexActivityComponent {
    // / 注入lifeIndex
    void inject(LifeIndexActivity activity);



    /**
     * Both view and appComponent must be set before build. The view passed here becomes this
     * component's binding for CityWeatherView.
     */
    @Component.Builder
    interface LifeIndexActivityComponentBuilder {
        @BindsInstance
        LifeIndexActivityComponentBuilder view(CityWeatherContract.CityWeatherView view);

        LifeIndexActivityComponentBuilder appComponent(AppComponent appComponent);

        LifeIndexActivityComponent build();
    }
}
