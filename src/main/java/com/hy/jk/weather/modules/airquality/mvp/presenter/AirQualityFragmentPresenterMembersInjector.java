/*
 * Fills the error handler, application and app manager fields of an AirQualityFragmentPresenter
 * that already exists. injectMembers reads each provider once and hands the value to the matching
 * static setter; AirQualityFragmentPresenterFactory calls those setters directly after
 * constructing a presenter, in the same order.
 */
package com.hy.jk.weather.modules.airquality.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AirQualityFragmentPresenterMembersInjector implements MembersInjector<AirQualityFragmentPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps providers, so the values are fetched anew on each injectMembers call rather than when
   * the injector is made.
   */
  public AirQualityFragmentPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<AirQualityFragmentPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new AirQualityFragmentPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(AirQualityFragmentPresenter instance) {
    // The order is error handler, application, app manager; a provider that throws stops the rest,
    // leaving the later fields unset.
    injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes straight to the presenter's field with no null check.
   */
  @InjectedFieldSignature("com.hy.jk.weather.modules.airquality.mvp.presenter.AirQualityFragmentPresenter.mErrorHandler")
  public static void injectMErrorHandler(AirQualityFragmentPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Same direct assignment for the Application field.
   */
  @InjectedFieldSignature("com.hy.jk.weather.modules.airquality.mvp.presenter.AirQualityFragmentPresenter.mApplication")
  public static void injectMApplication(AirQualityFragmentPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Same direct assignment for the AppManager field, replacing any earlier value.
   */
  @InjectedFieldSignature("com.hy.jk.weather.modules.airquality.mvp.presenter.AirQualityFragmentPresenter.mAppManager")
  public static void injectMAppManager(AirQualityFragmentPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
