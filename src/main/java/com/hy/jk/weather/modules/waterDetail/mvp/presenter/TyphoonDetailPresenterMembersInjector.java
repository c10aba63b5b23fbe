/*
 * Fills the four framework fields of an existing TyphoonDetailPresenter: the RxJava error handler,
 * the Application, the image loader and the app manager. injectMembers pulls one value from each
 * stored provider and hands it to the matching static setter. The setters are public so the
 * presenter factory can call them directly with values it already holds. Because they assign the
 * presenter's fields directly, those fields must stay accessible from this package.
 */
package com.hy.jk.weather.modules.waterDetail.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TyphoonDetailPresenterMembersInjector implements MembersInjector<TyphoonDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The providers are only kept here; none is called until injectMembers.
   */
  public TyphoonDetailPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<TyphoonDetailPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new TyphoonDetailPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Calls every provider once per invocation, so injecting the same presenter twice fetches new
   * values and overwrites the old ones.
   */
  @Override
  public void injectMembers(TyphoonDetailPresenter instance) {
    injectMErrorHandler(instance, errorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The annotation names the target field by its fully qualified path. Renaming or moving that
   * field in the presenter means this string and the assignment below must change together.
   */
  @InjectedFieldSignature("com.hy.jk.weather.modules.waterDetail.mvp.presenter.TyphoonDetailPresenter.mErrorHandler")
  public static void injectMErrorHandler(TyphoonDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.hy.jk.weather.modules.waterDetail.mvp.presenter.TyphoonDetailPresenter.mApplication")
  public static void injectMApplication(TyphoonDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.hy.jk.weather.modules.waterDetail.mvp.presenter.TyphoonDetailPresenter.mImageLoader")
  public static void injectMImageLoader(TyphoonDetailPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.hy.jk.weather.modules.waterDetail.mvp.presenter.TyphoonDetailPresenter.mAppManager")
  public static void injectMAppManager(TyphoonDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
