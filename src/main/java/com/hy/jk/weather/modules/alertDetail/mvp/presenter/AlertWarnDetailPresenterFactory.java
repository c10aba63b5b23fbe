/*
 * Creates AlertWarnDetailPresenter instances. get() constructs the presenter with a model and a
 * view of the weather contract. It then fills four more fields (error handler, application, image
 * loader and app manager) through the static setters in AlertWarnDetailPresenterMembersInjector.
 * All six dependencies come from providers passed to the constructor or to create. Every call to
 * get() asks each provider again and returns a new presenter.
 */
package com.hy.jk.weather.modules.alertDetail.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.weather.WeatherContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AlertWarnDetailPresenterFactory implements Factory<AlertWarnDetailPresenter> {
  /**
   * Only this provider and the view provider feed the presenter's constructor. The remaining four
   * are applied as field injection.
   */
  private final Provider<WeatherContract.WeatherModel2> contractModelProvider;

  private final Provider<WeatherContract.WeatherView> contractViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AlertWarnDetailPresenterFactory(
      Provider<WeatherContract.WeatherModel2> contractModelProvider,
      Provider<WeatherContract.WeatherView> contractViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.contractModelProvider = contractModelProvider;
    this.contractViewProvider = contractViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AlertWarnDetailPresenter get() {
    // Construction comes first and field injection follows. The presenter's constructor therefore
    // runs before this factory has set its error handler, application, image loader or app
    // manager.
    AlertWarnDetailPresenter instance = newInstance(contractModelProvider.get(), contractViewProvider.get());
    AlertWarnDetailPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    AlertWarnDetailPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    AlertWarnDetailPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    AlertWarnDetailPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AlertWarnDetailPresenterFactory create(
      Provider<WeatherContract.WeatherModel2> contractModelProvider,
      Provider<WeatherContract.WeatherView> contractViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // A static route to the same constructor, taking the six providers in the same order.
    return new AlertWarnDetailPresenterFactory(contractModelProvider, contractViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds a presenter from its model and view only. The four injected fields are left for the
   * caller to set.
   */
  public static AlertWarnDetailPresenter newInstance(WeatherContract.WeatherModel2 contractModel,
      WeatherContract.WeatherView contractView) {
    return new AlertWarnDetailPresenter(contractModel, contractView);
  }
}
