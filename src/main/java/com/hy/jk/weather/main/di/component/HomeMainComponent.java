/*
 * Declares an activity-scoped Dagger component that uses WeatherModule, depends on AppComponent
 * and injects HomeMainFragment. Before build, its builder must receive an AttentionView, which is
 * bound as an instance, and the AppComponent.
 */
package com.hy.jk.weather.main.di.component;

import com.hy.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import attention.AttentionContract;

import app.weather.di.WeatherModule;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WeatherModule.class, dependencies = AppComponent.class)
public interface HomeMainComponent {
  void inject(HomeMainFragment fragment);

  @Component.Builder
  interface HomeMainComponentBuilder {
    @BindsInstance HomeMainComponentBuilder view(AttentionContract.AttentionView view);

    HomeMainComponentBuilder appComponent(AppComponent appComponent);

    HomeMainComponent build();
  }
}
