/*
 * Builds a WeatherPresenter from six providers. The model and view, typed by AttentionContract, go
 * into the constructor; the error handler, application, image loader and app manager are then set
 * one after another through WeatherPresenter_MembersInjector's static methods before the instance
 * is returned.
 */
package com.hy.jk.weather.main.mvp.presenter;

import android.app.Application;

import attention.AttentionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeatherPresenter_Factory implements Factory<WeatherPresenter> {
  private final Provider<AttentionContract.AttentionModel> modelProvider;

  private final Provider<AttentionContract.AttentionView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WeatherPresenter_Factory(Provider<AttentionContract.AttentionModel> modelProvider,
      Provider<AttentionContract.AttentionView> viewProvider,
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
    // Each get() constructs a new presenter and asks every provider again; the four later fields
    // are not yet injected while the constructor runs, so the constructor can rely only on model
    // and rootView.
    WeatherPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    WeatherPresenter_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    WeatherPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    WeatherPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    WeatherPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static WeatherPresenter_Factory create(
      Provider<AttentionContract.AttentionModel> modelProvider,
      Provider<AttentionContract.AttentionView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new WeatherPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips field injection entirely; a presenter made this way has none of the four injected fields
   * set unless a caller runs WeatherPresenter_MembersInjector on it afterwards.
   */
  public static WeatherPresenter newInstance(AttentionContract.AttentionModel model,
      AttentionContract.AttentionView rootView) {
    return new WeatherPresenter(model, rootView);
  }
}
