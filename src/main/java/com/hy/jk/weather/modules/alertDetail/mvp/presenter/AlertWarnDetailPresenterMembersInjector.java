/*
 * Writes four dependencies into an AlertWarnDetailPresenter's fields: the RxErrorHandler,
 * Application, ImageLoader and AppManager. injectMembers pulls all four from the providers held by
 * this injector. The static inject methods each set a single field from a given value, and
 * AlertWarnDetailPresenterFactory calls them after construction. The presenter's model and view
 * are never touched here, since they come through its constructor.
 */
package com.hy.jk.weather.modules.alertDetail.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AlertWarnDetailPresenterMembersInjector implements MembersInjector<AlertWarnDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AlertWarnDetailPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. Callers see only injectMembers,
   * not the stored providers.
   */
  public static MembersInjector<AlertWarnDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AlertWarnDetailPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(AlertWarnDetailPresenter instance) {
    // Each call fetches from all four providers anew and overwrites existing values. No null check
    // is made, so whatever a provider returns is stored as is.
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
  }

  /**
   * Static and stateless. The annotation records which presenter field the method writes, and the
   * factory calls it with a value it has already obtained.
   */
  @InjectedFieldSignature("com.hy.jk.weather.modules.alertDetail.mvp.presenter.AlertWarnDetailPresenter.mErrorHandler")
  public static void injectMErrorHandler(AlertWarnDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.hy.jk.weather.modules.alertDetail.mvp.presenter.AlertWarnDetailPresenter.mApplication")
  public static void injectMApplication(AlertWarnDetailPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.hy.jk.weather.modules.alertDetail.mvp.presenter.AlertWarnDetailPresenter.mImageLoader")
  public static void injectMImageLoader(AlertWarnDetailPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.hy.jk.weather.modules.alertDetail.mvp.presenter.AlertWarnDetailPresenter.mAppManager")
  public static void injectMAppManager(AlertWarnDetailPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
