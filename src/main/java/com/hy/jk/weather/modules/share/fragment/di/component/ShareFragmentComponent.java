/*
 * Declares a fragment-scoped Dagger component for ShareFragment that depends on AppComponent and
 * installs ShareModule. The builder must receive a JalneNiaContract.View2 and the AppComponent
 * before build.
 */
package com.hy.jk.weather.modules.share.fragment.di.component;

import com.hy.jk.weather.modules.share.fragment.mvp.ui.fragment.ShareFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import app.mvp.contract.JalneNiaContract;

import share.ShareModule;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(
    modules = {ShareModule.class},
    dependencies = {AppComponent.class}
)
public interface ShareFragmentComponent {
 void inject(ShareFragment fragment);

 @Component.Builder
 interface Builder {
  /**
   * Binds the View2 instance itself so it can be requested from this graph.
   */
  @BindsInstance
  Builder setView(JalneNiaContract.View2 view);

  Builder setAppComponent(AppComponent appComponent);

  ShareFragmentComponent build();
 }
}
