/*
 * Sets three fields on an existing AddCityPresenter (the RxErrorHandler, AppManager and
 * Application) by assigning them directly. injectMembers reads each provider once per call and
 * passes the values to the static setters. AddCityPresenterFactory also calls those setters right
 * after it constructs a presenter.
 */
package com.hy.jk.weather.modules.city.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddCityPresenterMembersInjector implements MembersInjector<AddCityPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public AddCityPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AddCityPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new AddCityPresenterMembersInjector(errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AddCityPresenter instance) {
    // Each provider is asked for a value on every call, so injecting the same presenter twice
    // replaces all three fields.
    injectMErrorHandler(instance, errorHandlerProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation string names the target field and must be kept in step if that field is renamed
   * or moved.
   */
  @InjectedFieldSignature("com.hy.jk.weather.modules.city.mvp.presenter.AddCityPresenter.mErrorHandler")
  public static void injectMErrorHandler(AddCityPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This direct assignment needs the presenter's field to be visible from this package.
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.hy.jk.weather.modules.city.mvp.presenter.AddCityPresenter.mAppManager")
  public static void injectMAppManager(AddCityPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  @InjectedFieldSignature("com.hy.jk.weather.modules.city.mvp.presenter.AddCityPresenter.mApplication")
  public static void injectMApplication(AddCityPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
