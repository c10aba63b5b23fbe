/*
 * Declares an activity-scoped Dagger component for WeatherShareActivity that depends on
 * AppComponent and installs WeatherShareModule. Its builder must receive a
 * WeatherShareContractView and the AppComponent before build.
 */
package com.hy.jk.weather.modules.share.di.component;

import com.hy.jk.weather.modules.share.mvp.ui.activity.WeatherShareActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import contract.WeatherShareContract;

import share2.WeatherShareModule;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(
    modules = {WeatherShareModule.class},
    dependencies = {AppComponent.class}
)
public interface WeatherShareComponent {
  void inject(WeatherShareActivity activity);

  @Component.Builder
  interface Builder {
    /**
     * Puts the supplied view object into the graph as is, so the presenter factory can be given
     * it.
     */
    @BindsInstance
    Builder setView(WeatherShareContract.WeatherShareContractView view);

    Builder setAppComponent(AppComponent appComponent);

    WeatherShareComponent build();
  }
}
