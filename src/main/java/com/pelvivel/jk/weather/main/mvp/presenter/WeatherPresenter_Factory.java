package com.pelvivel.jk.weather.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.WeatherContract2;

/**
 * Builds a new WeatherPresenter on each get(). The model and view go through the constructor; the
 * other four dependencies are set by field injection.
 */
public final class WeatherPresenter_Factory implements Factory<WeatherPresenter> {
  private final Provider<? extends WeatherContract2.Model> modelProvider;

  private final Provider<? extends WeatherContract2.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WeatherPresenter_Factory(Provider<? extends WeatherContract2.Model> modelProvider,
      Provider<? extends WeatherContract2.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WeatherPresenter get() {
    WeatherPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  public static WeatherPresenter_Factory create(
      Provider<? extends WeatherContract2.Model> modelProvider,
      Provider<? extends WeatherContract2.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new WeatherPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static WeatherPresenter newInstance(WeatherContract2.Model model,
      WeatherContract2.View rootView) {
    return new WeatherPresenter(model, rootView);
  }
}
