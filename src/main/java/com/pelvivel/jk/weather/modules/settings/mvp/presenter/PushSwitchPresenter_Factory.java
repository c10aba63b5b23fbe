package com.pelvivel.jk.weather.modules.settings.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.pelvivel.jk.weather.modules.settings.mvp.contract.PushSwitchContract;

/**
 * Builds a new PushSwitchPresenter on each get(). The model and view go through the constructor; the
 * other four dependencies are set by field injection.
 */
public final class PushSwitchPresenter_Factory implements Factory<PushSwitchPresenter> {
  private final Provider<PushSwitchContract.Model> modelProvider;

  private final Provider<PushSwitchContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PushSwitchPresenter_Factory(Provider<PushSwitchContract.Model> modelProvider,
      Provider<PushSwitchContract.View> viewProvider,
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
  public PushSwitchPresenter get() {
    PushSwitchPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  public static PushSwitchPresenter_Factory create(
      Provider<PushSwitchContract.Model> modelProvider,
      Provider<PushSwitchContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PushSwitchPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static PushSwitchPresenter newInstance(PushSwitchContract.Model model,
      PushSwitchContract.View rootView) {
    return new PushSwitchPresenter(model, rootView);
  }
}
