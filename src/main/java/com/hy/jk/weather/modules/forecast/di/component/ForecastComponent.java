/*
 * Declares the activity-scoped Dagger component that injects WeatherForecastActivity. It uses
 * ForecastActivityModule and reads shared objects from AppComponent, which the builder must
 * supply.
 */
package com.hy.jk.weather.modules.forecast.di.component;

import com.hy.jk.weather.modules.forecast.mvp.ui.activity.WeatherForecastActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import module.ForecastActivityModule;
import app.weather.video.WeatherVideoContract;

@ActivityScope
@Component(
  modules = ForecastActivityModule.class,
  dependencies = AppComponent.class
)
public interface ForecastComponent {

  void inject(WeatherForecastActivity activitys);

  @Component.Builder
  interface Builder {

    /**
     * BindsInstance puts the given VideoView directly into the graph, so anything needing it
     * receives this instance.
     */
    @BindsInstance
    Builder setModule(WeatherVideoContract.VideoView view);

    Builder setAppComponent(AppComponent appComponent);

    ForecastComponent build();
  }
}
