package com.pelvivel.jk.weather.modules.waterDetail.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.pelvivel.jk.weather.modules.waterDetail.mvp.contract.WaterDetailContract;

/**
 * Builds a new WaterDetailPresenter on each get(). The model and view go through the constructor; the
 * other four dependencies are set by field injection.
 */
public final class WaterDetailPresenter_Factory implements Factory<WaterDetailPresenter> {
  private final Provider<WaterDetailContract.Model> modelProvider;

  private final Provider<WaterDetailContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WaterDetailPresenter_Factory(Provider<WaterDetailContract.Model> modelProvider,
      Provider<WaterDetailContract.View> viewProvider,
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
  public WaterDetailPresenter get() {
    WaterDetailPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  public static WaterDetailPresenter_Factory create(
      Provider<WaterDetailContract.Model> modelProvider,
      Provider<WaterDetailContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new WaterDetailPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static WaterDetailPresenter newInstance(WaterDetailContract.Model model,
      WaterDetailContract.View rootView) {
    return new WaterDetailPresenter(model, rootView);
  }
}
