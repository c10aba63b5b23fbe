/*
 * Produces LifeIndexEditPresenter objects from six providers, using the same pattern as the
 * activity presenter factory but with the LifeIndexEditContract model and view types. get() builds
 * the presenter from the model and view. It then hands the error handler, application, image
 * loader and app manager to the static methods of LifeIndexEditPresenter_MembersInjector. create()
 * only wraps the providers, and each get() yields a new presenter.
 */
package com.hy.jk.weather.modules.lifeindex.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import contract.LifeIndexEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LifeIndexEditPresenter_Factory implements Factory<LifeIndexEditPresenter> {
  private final Provider<LifeIndexEditContract.Model> modelProvider;

  private final Provider<LifeIndexEditContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LifeIndexEditPresenter_Factory(
      Provider<LifeIndexEditContract.Model> modelProvider,
      Provider<LifeIndexEditContract.View> viewProvider,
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
  public LifeIndexEditPresenter get() {
    // Model and view come from their providers at call time; because the four field dependencies
    // are set only after this constructor returns, the presenter's constructor cannot rely on
    // them.
    LifeIndexEditPresenter instance = newLifeIndexEditPresenter(modelProvider.get(), viewProvider.get());
    LifeIndexEditPresenter_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    LifeIndexEditPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    LifeIndexEditPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    LifeIndexEditPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static LifeIndexEditPresenter_Factory create(
      Provider<LifeIndexEditContract.Model> modelProvider,
      Provider<LifeIndexEditContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new LifeIndexEditPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static construction step shared with get(); it takes already-resolved model and view objects.
   */
  public static LifeIndexEditPresenter newLifeIndexEditPresenter(
      LifeIndexEditContract.Model model,
      LifeIndexEditContract.View view) {
    return new LifeIndexEditPresenter(model, view);
  }
}
