/*
 * Builds WaterDetailPresenter objects for Dagger, passing a WeatherModel2 model and a WeatherView
 * view through the constructor. get() creates the presenter via newInstance. It then sets the
 * error handler, application, image loader and app manager with the static setters of
 * InFosVideoPresenterMembersInjector, so those setters must accept a WaterDetailPresenter for this
 * to compile. Every get() call makes a new presenter and asks each provider for a value once.
 */
package com.hy.jk.weather.modules.waterDetail.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import contracts.WeatherContract;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaterDetailPresenterFactory implements Factory<WaterDetailPresenter> {
  private final Provider<WeatherContract.WeatherModel2> modelProvider;

  private final Provider<WeatherContract.WeatherView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WaterDetailPresenterFactory(Provider<WeatherContract.WeatherModel2> modelProvider, Provider<WeatherContract.WeatherView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static WaterDetailPresenterFactory create(Provider<WeatherContract.WeatherModel2> modelProvider, Provider<WeatherContract.WeatherView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new WaterDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Plain construction with no field injection; the four service fields are left to the caller, as
   * get() shows.
   */
  public static WaterDetailPresenter newInstance(WeatherContract.WeatherModel2 model, WeatherContract.WeatherView rootView) {
    return new WaterDetailPresenter(model, rootView);
  }

  @Override
  public WaterDetailPresenter get() {
    // Model and view are resolved first because the constructor needs them. The service fields can
    // only be set once the instance exists.
    WaterDetailPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    InFosVideoPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    InFosVideoPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    InFosVideoPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    InFosVideoPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
