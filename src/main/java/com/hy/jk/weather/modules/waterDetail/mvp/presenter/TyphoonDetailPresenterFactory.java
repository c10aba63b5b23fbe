/*
 * Builds TyphoonDetailPresenter objects for Dagger from six providers. The model and view
 * providers feed the constructor through newInstance. The other four supply framework services,
 * which get() writes straight into the new presenter's fields using the static setters of
 * TyphoonDetailPresenterMembersInjector. Each get() call makes a fresh presenter and pulls one
 * value from every provider, so any reuse of values depends on how the caller wrapped those
 * providers.
 */
package com.hy.jk.weather.modules.waterDetail.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import contracts.TyphoonContract;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TyphoonDetailPresenterFactory implements Factory<TyphoonDetailPresenter> {
  private final Provider<TyphoonContract.TyphoonModel> modelProvider;

  private final Provider<TyphoonContract.TyphoonView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() runs, so a provider that would fail
   * goes unnoticed at construction.
   */
  public TyphoonDetailPresenterFactory(Provider<TyphoonContract.TyphoonModel> modelProvider, Provider<TyphoonContract.TyphoonView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static TyphoonDetailPresenterFactory create(Provider<TyphoonContract.TyphoonModel> modelProvider, Provider<TyphoonContract.TyphoonView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TyphoonDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Creates the presenter without field injection. A caller that uses this directly must run the
   * four inject calls itself, as get() does.
   */
  public static TyphoonDetailPresenter newInstance(TyphoonContract.TyphoonModel model, TyphoonContract.TyphoonView rootView) {
    return new TyphoonDetailPresenter(model, rootView);
  }

  @Override
  public TyphoonDetailPresenter get() {
    TyphoonDetailPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Field injection happens after construction, so the presenter's constructor cannot rely on
    // these four fields. They are set in the fixed order error handler, application, image loader,
    // app manager.
    TyphoonDetailPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    TyphoonDetailPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    TyphoonDetailPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    TyphoonDetailPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
