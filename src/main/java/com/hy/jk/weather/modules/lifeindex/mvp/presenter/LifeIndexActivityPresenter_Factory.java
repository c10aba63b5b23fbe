/*
 * Produces LifeIndexActivityPresenter objects from six providers. The LifeIndexActivityContract
 * Model and View go into the constructor through newLifeIndexActivityPresenter. The
 * RxErrorHandler, Application, ImageLoader and AppManager are then set by the static methods of
 * LifeIndexActivityPresenter_MembersInjector. create() is the static entry point that wraps the
 * providers, and get() performs the whole build on every call.
 */
package com.hy.jk.weather.modules.lifeindex.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import contract.LifeIndexActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LifeIndexActivityPresenter_Factory implements Factory<LifeIndexActivityPresenter> {
  private final Provider<LifeIndexActivityContract.Model> modelProvider;

  private final Provider<LifeIndexActivityContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The provider order here (model, view, error handler, application, image loader, app manager)
   * must match the order that create() forwards; swapping two providers of the same generic shape
   * would not compile, but swapping call sites in create would.
   */
  public LifeIndexActivityPresenter_Factory(
      Provider<LifeIndexActivityContract.Model> modelProvider,
      Provider<LifeIndexActivityContract.View> viewProvider,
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
  public LifeIndexActivityPresenter get() {
    // Model and view are resolved first because the presenter cannot exist without them; the four
    // remaining dependencies are set on the new instance afterwards, so the presenter's
    // constructor cannot use those fields yet.
    LifeIndexActivityPresenter instance = newLifeIndexActivityPresenter(modelProvider.get(), viewProvider.get());
    LifeIndexActivityPresenter_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    LifeIndexActivityPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    LifeIndexActivityPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    LifeIndexActivityPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static LifeIndexActivityPresenter_Factory create(
      Provider<LifeIndexActivityContract.Model> modelProvider,
      Provider<LifeIndexActivityContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new LifeIndexActivityPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Both arguments are passed straight to the presenter constructor; no provider is involved, so
   * callers holding concrete model and view objects can build a presenter without field injection.
   */
  public static LifeIndexActivityPresenter newLifeIndexActivityPresenter(
      LifeIndexActivityContract.Model model,
      LifeIndexActivityContract.View view) {
    return new LifeIndexActivityPresenter(model, view);
  }
}
