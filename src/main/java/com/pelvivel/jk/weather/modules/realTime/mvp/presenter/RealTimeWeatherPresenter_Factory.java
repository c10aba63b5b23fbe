package com.pelvivel.jk.weather.modules.realTime.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.pelvivel.jk.weather.modules.realTime.mvp.contract.RealTimeWeatherContract;

/**
 * Builds a new RealTimeWeatherPresenter on each get(). The model and view go through the constructor; the
 * other four dependencies are set by field injection.
 */
public final class RealTimeWeatherPresenter_Factory implements Factory<RealTimeWeatherPresenter> {
  private final Provider<RealTimeWeatherContract.Model> modelProvider;

  private final Provider<RealTimeWeatherContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RealTimeWeatherPresenter_Factory(Provider<RealTimeWeatherContract.Model> modelProvider,
      Provider<RealTimeWeatherContract.View> viewProvider,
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
  public RealTimeWeatherPresenter get() {
    RealTimeWeatherPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  public static RealTimeWeatherPresenter_Factory create(
      Provider<RealTimeWeatherContract.Model> modelProvider,
      Provider<RealTimeWeatherContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new RealTimeWeatherPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static RealTimeWeatherPresenter newInstance(RealTimeWeatherContract.Model model,
      RealTimeWeatherContract.View rootView) {
    return new RealTimeWeatherPresenter(model, rootView);
  }
}
