/*
 * Declares a fragment-scoped Dagger component that uses WeatherModelModule, depends on
 * AppComponent and injects WeatherFragment. Its builder binds a HomeWeatherView instance into the
 * graph, and the AppComponent must be set before build is called.
 */
package com.hy.jk.weather.main.fragment.di.component;

import com.hy.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import app.weather.home.HomeWeatherContract;

import app.di.weather.WeatherModelModule;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = WeatherModelModule.class, dependencies = AppComponent.class)
public interface WeatherFragmentComponent {
  void inject(WeatherFragment fragment);

  @Component.Builder
  interface WeatherFragmentComponentBuilder {
    @BindsInstance WeatherFragmentComponentBuilder view(HomeWeatherContract.HomeWeatherView view);

    WeatherFragmentComponentBuilder appComponent(AppComponent appComponent);

    WeatherFragmentComponent build();
  }
}
