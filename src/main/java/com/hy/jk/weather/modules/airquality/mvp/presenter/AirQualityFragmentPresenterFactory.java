/*
 * Builds AirQualityFragmentPresenter objects for the air-quality component. get constructs the
 * presenter from the model and view providers, then fills mErrorHandler, mApplication and
 * mAppManager through AirQualityFragmentPresenterMembersInjector. DaggerNewAirQualityComponent
 * makes this factory through create and wraps it, so one presenter is shared per component.
 */
package com.hy.jk.weather.modules.airquality.mvp.presenter;

import android.app.Application;

import contract.AirQualityContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AirQualityFragmentPresenterFactory implements Factory<AirQualityFragmentPresenter> {
  /**
   * Supplies the AirQualityModel that becomes the presenter's first constructor argument.
   */
  private final Provider<AirQualityContract.AirQualityModel> viewProvider;

  /**
   * Supplies the AirQualityView passed second to the constructor.
   */
  private final Provider<AirQualityContract.AirQualityView> module;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public AirQualityFragmentPresenterFactory(
      Provider<AirQualityContract.AirQualityModel> viewProvider,
      Provider<AirQualityContract.AirQualityView> module,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.viewProvider = viewProvider;
    this.module = module;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AirQualityFragmentPresenter get() {
    // Constructor arguments are resolved first and field values only afterwards, so the
    // presenter's constructor runs without the error handler, application or app manager.
    AirQualityFragmentPresenter instance = providePresenter(viewProvider.get(), module.get());
    AirQualityFragmentPresenterMembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    AirQualityFragmentPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    AirQualityFragmentPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AirQualityFragmentPresenterFactory create(
      Provider<AirQualityContract.AirQualityModel> viewProvider,
      Provider<AirQualityContract.AirQualityView> module,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new AirQualityFragmentPresenterFactory(viewProvider, module, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Static, so the presenter can be built from plain values; the three injected fields then stay
   * null until set.
   */
  public static AirQualityFragmentPresenter providePresenter(AirQualityContract.AirQualityModel view,
      AirQualityContract.AirQualityView module) {
    return new AirQualityFragmentPresenter(view, module);
  }
}
