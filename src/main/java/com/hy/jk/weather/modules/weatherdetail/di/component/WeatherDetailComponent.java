/*
 * Declares the activity-scoped Dagger graph for the weather detail fragment, built on top of
 * AppComponent and WeatherDetailModule.
 */
package com.hy.jk.weather.modules.weatherdetail.di.component;

import contract.WeatherContract;

import com.hy.jk.weather.modules.weatherdetail.mvp.ui.activity.WeatherDetailMainFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;
import module.WeatherDetailModule;

@ActivityScope
@Component(modules = WeatherDetailModule.class, dependencies = AppComponent.class)
public interface WeatherDetailComponent {
  void inject(WeatherDetailMainFragment fragment);

  @Component.Builder
  interface WeatherDetailComponentBuilder {
    /**
     * BindsInstance makes the given view directly injectable in this graph. appComponent is
     * instead the dependency whose methods supply the shared services.
     */
    @BindsInstance
    WeatherDetailComponentBuilder view(WeatherContract.View2 view);

    WeatherDetailComponentBuilder appComponent(AppComponent appComponent);

    WeatherDetailComponent build();
  }
}
