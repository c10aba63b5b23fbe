/*
 * Builds WeatherPresenter instances for Dagger from six providers. The contract's model and view
 * go into the constructor. The error handler, Application, image loader and app manager are then
 * written into the presenter's fields by the static setters of WeatherPresenterMembersInjector.
 * The presenter is complete only once get() returns.
 */
package com.hy.jk.weather.main.fragment.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.weather.home.HomeWeatherContract.HomeWeatherModel;
import app.weather.home.HomeWeatherContract.HomeWeatherView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeatherPresenterFactory implements Factory<WeatherPresenter> {
  private final Provider<HomeWeatherModel> modelProvider;

  private final Provider<HomeWeatherView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WeatherPresenterFactory(
      Provider<HomeWeatherModel> modelProvider,
      Provider<HomeWeatherView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WeatherPresenter get() {
    // Each get() builds a fresh presenter and asks each of the six providers for one value. The
    // four field writes follow in a fixed order after construction, so code in the presenter's
    // constructor still sees those four fields unset.
    WeatherPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    WeatherPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    WeatherPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    WeatherPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    WeatherPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them; values are first requested in get().
   */
  public static WeatherPresenterFactory create(
      Provider<HomeWeatherModel> modelProvider,
      Provider<HomeWeatherView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WeatherPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * A presenter made here lacks the four injected fields until WeatherPresenterMembersInjector
   * sets them.
   */
  public static WeatherPresenter newInstance(HomeWeatherModel model, HomeWeatherView rootView) {
    return new WeatherPresenter(model, rootView);
  }
}
