/*
 * Creates ChooseCityPresenter objects through Dagger. get() passes the activity model and view to
 * the constructor, then sets the AppManager and Application fields through
 * ChooseCityPresenterMembersInjector. No RxErrorHandler is provided here, so this presenter
 * receives only those two members.
 */
package com.hy.jk.weather.modules.city.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.city.ActivityContract;

public final class ChooseCityPresenterFactory implements Factory<ChooseCityPresenter> {
  private final Provider<ActivityContract.ActivityModel> modelProvider;

  private final Provider<ActivityContract.ActivityView> viewProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public ChooseCityPresenterFactory(
      Provider<ActivityContract.ActivityModel> modelProvider,
      Provider<ActivityContract.ActivityView> viewProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChooseCityPresenter get() {
    // Each get() asks all four providers again, so every call produces a new presenter holding
    // whatever values they return at that moment.
    ChooseCityPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    ChooseCityPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    ChooseCityPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ChooseCityPresenterFactory create(
      Provider<ActivityContract.ActivityModel> modelProvider,
      Provider<ActivityContract.ActivityView> viewProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new ChooseCityPresenterFactory(modelProvider, viewProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Returns a presenter whose AppManager and Application fields are still unset, so a caller using
   * this alone must inject them.
   */
  public static ChooseCityPresenter newInstance(ActivityContract.ActivityModel model,
      ActivityContract.ActivityView rootView) {
    return new ChooseCityPresenter(model, rootView);
  }
}
