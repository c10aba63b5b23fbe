/*
 * Declares an activity-scoped Dagger component for SettingsActivity that depends on AppComponent
 * and installs PushSwitchModule. Its builder must receive both the view contract and the
 * AppComponent before build.
 */
package com.hy.jk.weather.modules.settings.di.component;

import com.hy.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import app.mvp.contract3.MvpContracts;
import app.settings.di.PushSwitchModule;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(
    modules = {PushSwitchModule.class},
    dependencies = {AppComponent.class}
)
public interface SettingsComponent {
  void inject(SettingsActivity activity);

  @Component.Builder
  interface Builder {
    /**
     * Binds the given view object straight into the graph, so the presenter can receive it.
     */
    @BindsInstance
    Builder setView(MvpContracts.BaseViewContract view);

    Builder setAppComponent(AppComponent appComponent);

    SettingsComponent build();
  }
}
