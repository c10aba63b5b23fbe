/*
 * Supplies StepFindPresenter objects through Dagger. get() builds the presenter from the area
 * model and view, then sets the error handler, Application, ImageLoader and AppManager through
 * StepFindPresenterMembersInjector. The six providers are held from construction and queried on
 * every get(), so each call builds a new presenter.
 */
package com.hy.jk.weather.modules.city.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.city.AreaContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StepFindPresenterFactory implements Factory<StepFindPresenter> {
  private final Provider<AreaContract.AreaModel> modelProvider;

  private final Provider<AreaContract.AreaView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StepFindPresenterFactory(
      Provider<AreaContract.AreaModel> modelProvider,
      Provider<AreaContract.AreaView> viewProvider,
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
  public StepFindPresenter get() {
    // The model and view come from their providers and go through the constructor, so they are in
    // place before the member setters below run.
    StepFindPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Each of these four calls assigns one member on its own, and none reads another, so the order
    // of the setters has no effect on the result.
    StepFindPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    StepFindPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    StepFindPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    StepFindPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static StepFindPresenterFactory create(
      Provider<AreaContract.AreaModel> modelProvider,
      Provider<AreaContract.AreaView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StepFindPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a presenter with only the model and view set, so a caller using this method alone must
   * inject the four members afterwards.
   */
  public static StepFindPresenter newInstance(AreaContract.AreaModel model,
      AreaContract.AreaView rootView) {
    return new StepFindPresenter(model, rootView);
  }
}
