/*
 * Builds WeatherForecastPresenter instances for Dagger. Each get() passes a model and a view from
 * their providers to the constructor. It then pulls four more dependencies and writes them into
 * the new presenter through the static setters of WeatherForecastPresenter_MembersInjector. The
 * six providers are fixed when the factory is built, and create() is a static wrapper over that
 * constructor. newInstance() does only the constructor step and sets no fields.
 */
package com.hy.jk.weather.modules.forecast.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import app.weather.video.WeatherVideoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeatherForecastPresenter_Factory implements Factory<WeatherForecastPresenter> {
  private final Provider<WeatherVideoContract.VideoModel> modelProvider;

  private final Provider<WeatherVideoContract.VideoView> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WeatherForecastPresenter_Factory(
      Provider<WeatherVideoContract.VideoModel> modelProvider,
      Provider<WeatherVideoContract.VideoView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WeatherForecastPresenter get() {
    // Only the model and view reach the constructor, so the four injected fields have not yet been
    // set while the presenter's constructor runs.
    WeatherForecastPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // Each of the four providers is queried once per get() call, in the same order that
    // injectMembers in the members injector uses: error handler, application, image loader, app
    // manager.
    WeatherForecastPresenter_MembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    WeatherForecastPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    WeatherForecastPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WeatherForecastPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static WeatherForecastPresenter_Factory create(
      Provider<WeatherVideoContract.VideoModel> modelProvider,
      Provider<WeatherVideoContract.VideoView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WeatherForecastPresenter_Factory(
        modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Skips field injection, so a presenter made only through this method keeps mErrorHandler,
   * mApplication, mImageLoader and mAppManager unset until something like the members injector
   * fills them.
   */
  public static WeatherForecastPresenter newInstance(
      WeatherVideoContract.VideoModel model, WeatherVideoContract.VideoView rootView) {
    return new WeatherForecastPresenter(model, rootView);
  }
}
