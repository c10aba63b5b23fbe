/*
 * Fills four fields of an existing LifeIndexActivityPresenter: mErrorHandler, mApplication,
 * mImageLoader and mAppManager. The constructor stores one provider per field, create() wraps that
 * constructor, and injectMembers reads each provider once and calls the matching static setter.
 * LifeIndexActivityPresenter_Factory calls the same static setters after constructing a presenter.
 * The constructor-injected model and view are not handled here.
 */
package com.hy.jk.weather.modules.lifeindex.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LifeIndexActivityPresenter_MembersInjector implements MembersInjector<LifeIndexActivityPresenter> {
  /**
   * Each provider is read again on every injectMembers call, so any scoping or reuse of these
   * objects depends on the provider, not on this class.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LifeIndexActivityPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<LifeIndexActivityPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new LifeIndexActivityPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs the four setters in a fixed order: error handler, application, image loader, app manager;
   * the same order is used in the presenter factory's get().
   */
  @Override
  public void injectMembers(LifeIndexActivityPresenter instance) {
    injectMErrorHandler(instance, errorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the field directly, so the presenter field must not be private, or this assignment
   * would no longer compile.
   */
  @InjectedFieldSignature("com.hy.jk.weather.modules.lifeindex.mvp.presenter.LifeIndexActivityPresenter.mErrorHandler")
  public static void injectMErrorHandler(LifeIndexActivityPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.hy.jk.weather.modules.lifeindex.mvp.presenter.LifeIndexActivityPresenter.mApplication")
  public static void injectMApplication(LifeIndexActivityPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.hy.jk.weather.modules.lifeindex.mvp.presenter.LifeIndexActivityPresenter.mImageLoader")
  public static void injectMImageLoader(LifeIndexActivityPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Last of the four setters; after it returns, all field-injected dependencies of the presenter
   * are set.
   */
  @InjectedFieldSignature("com.hy.jk.weather.modules.lifeindex.mvp.presenter.LifeIndexActivityPresenter.mAppManager")
  public static void injectMAppManager(LifeIndexActivityPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
