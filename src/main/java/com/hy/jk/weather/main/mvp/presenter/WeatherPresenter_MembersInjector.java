/*
 * Writes the four injected fields of an existing WeatherPresenter. create stores one provider per
 * field, and injectMembers fetches each value and assigns it through a static helper in a fixed
 * order: error handler, application, image loader, app manager. WeatherPresenter_Factory calls the
 * same static helpers right after construction, so both paths set the fields the same way.
 */
package com.hy.jk.weather.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeatherPresenter_MembersInjector implements MembersInjector<WeatherPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WeatherPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<WeatherPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new WeatherPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(WeatherPresenter instance) {
    // Providers are queried at injection time, not when the injector is created, so each call may
    // receive new objects if a provider does not cache; a provider that throws leaves the fields
    // after it unset.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Each helper assigns the field directly and accepts any value, including null; the field must
   * stay non-private and reachable from this package for the assignment to compile.
   */
  @InjectedFieldSignature("com.hy.jk.weather.main.mvp.presenter.WeatherPresenter.mErrorHandler")
  public static void injectMErrorHandler(WeatherPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.hy.jk.weather.main.mvp.presenter.WeatherPresenter.mApplication")
  public static void injectMApplication(WeatherPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.hy.jk.weather.main.mvp.presenter.WeatherPresenter.mImageLoader")
  public static void injectMImageLoader(WeatherPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.hy.jk.weather.main.mvp.presenter.WeatherPresenter.mAppManager")
  public static void injectMAppManager(WeatherPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
