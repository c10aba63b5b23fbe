/*
 * Supplies QuickAddPresenter objects through Dagger. get() builds the presenter from the
 * attention-city model and view, then sets four members through QuickAddPresenterMembersInjector:
 * error handler, Application, ImageLoader and AppManager. The six providers are stored at
 * construction and queried on every get(), so each call yields a new presenter with fresh provider
 * values.
 */
package com.hy.jk.weather.modules.city.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.city.AttentionCityContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuickAddPresenterFactory implements Factory<QuickAddPresenter> {
  private final Provider<AttentionCityContract.AttentionCityModel> modelProvider;

  private final Provider<AttentionCityContract.AttentionCityView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public QuickAddPresenterFactory(
      Provider<AttentionCityContract.AttentionCityModel> modelProvider,
      Provider<AttentionCityContract.AttentionCityView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public QuickAddPresenter get() {
    // The model and view come from their providers and go through the constructor, so they exist
    // before the member setters below run.
    QuickAddPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The four member writes follow the order of the constructor parameters; each setter only
    // assigns one field, so none of them depends on another.
    QuickAddPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    QuickAddPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    QuickAddPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    QuickAddPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static QuickAddPresenterFactory create(
      Provider<AttentionCityContract.AttentionCityModel> modelProvider,
      Provider<AttentionCityContract.AttentionCityView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new QuickAddPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a presenter with only the model and view set. The error handler, Application,
   * ImageLoader and AppManager stay unset until a caller injects them.
   */
  public static QuickAddPresenter newInstance(AttentionCityContract.AttentionCityModel model,
      AttentionCityContract.AttentionCityView rootView) {
    return new QuickAddPresenter(model, rootView);
  }
}
