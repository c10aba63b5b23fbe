package com.pelvivel.jk.weather.modules.alertDetail.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.pelvivel.jk.weather.modules.alertDetail.mvp.contract.AlertWarnDetailContract;

/**
 * Builds a new AlertWarnDetailPresenter on each get(). The model and view go through the constructor; the
 * other four dependencies are set by field injection.
 */
public final class AlertWarnDetailPresenter_Factory implements Factory<AlertWarnDetailPresenter> {
  private final Provider<AlertWarnDetailContract.Model> modelProvider;

  private final Provider<AlertWarnDetailContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AlertWarnDetailPresenter_Factory(Provider<AlertWarnDetailContract.Model> modelProvider,
      Provider<AlertWarnDetailContract.View> viewProvider,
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
  public AlertWarnDetailPresenter get() {
    AlertWarnDetailPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  public static AlertWarnDetailPresenter_Factory create(
      Provider<AlertWarnDetailContract.Model> modelProvider,
      Provider<AlertWarnDetailContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AlertWarnDetailPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AlertWarnDetailPresenter newInstance(AlertWarnDetailContract.Model model,
      AlertWarnDetailContract.View rootView) {
    return new AlertWarnDetailPresenter(model, rootView);
  }
}
