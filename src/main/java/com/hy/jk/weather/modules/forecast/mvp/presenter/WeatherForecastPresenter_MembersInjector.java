/*
 * Fills the four non-constructor fields of WeatherForecastPresenter for Dagger: error handler,
 * application, image loader and app manager. injectMembers reads each provider once and hands the
 * value to a static inject method, which assigns the presenter's field directly.
 * WeatherForecastPresenter_Factory calls the same static methods right after construction, so both
 * paths set the same fields in the same order. Each @InjectedFieldSignature names the fully
 * qualified field that its method writes.
 */
package com.hy.jk.weather.modules.forecast.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeatherForecastPresenter_MembersInjector
    implements MembersInjector<WeatherForecastPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WeatherForecastPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<WeatherForecastPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WeatherForecastPresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Works on an already constructed presenter; calling it again overwrites all four fields with
   * whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(WeatherForecastPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns the field directly instead of calling a setter, so mErrorHandler must stay visible to
   * this package, and the annotation string must keep matching its name.
   */
  @InjectedFieldSignature(
      "com.hy.jk.weather.modules.forecast.mvp.presenter.WeatherForecastPresenter.mErrorHandler")
  public static void injectErrorHandler(
      WeatherForecastPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature(
      "com.hy.jk.weather.modules.forecast.mvp.presenter.WeatherForecastPresenter.mApplication")
  public static void injectApplication(WeatherForecastPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature(
      "com.hy.jk.weather.modules.forecast.mvp.presenter.WeatherForecastPresenter.mImageLoader")
  public static void injectImageLoader(WeatherForecastPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature(
      "com.hy.jk.weather.modules.forecast.mvp.presenter.WeatherForecastPresenter.mAppManager")
  public static void injectAppManager(WeatherForecastPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
