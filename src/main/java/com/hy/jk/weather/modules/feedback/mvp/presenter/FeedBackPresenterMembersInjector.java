/*
 * Fills the four injectable fields of an already-built FeedBackPresenter. injectMembers pulls one
 * value from each provider and hands it to the matching static setter; FeedBackPresenterFactory
 * calls those static setters directly and never creates an instance of this class. Because the
 * setters assign the fields directly from another class, those fields cannot be private in
 * FeedBackPresenter.
 */
package com.hy.jk.weather.modules.feedback.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeedBackPresenterMembersInjector implements MembersInjector<FeedBackPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FeedBackPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  // Returns a new injector over the given providers; nothing is read from them until injectMembers
  // runs.
  public static MembersInjector<FeedBackPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new FeedBackPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(FeedBackPresenter instance) {
    // Order is error handler, Application, image loader, app manager, matching
    // FeedBackPresenterFactory.get(); each provider is read once per call.
    injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }

  // The annotation records the fully qualified field this setter targets. The value is assigned as
  // given, with no null check, so a null argument leaves the field null.
  @InjectedFieldSignature("com.hy.jk.weather.modules.feedback.mvp.presenter.FeedBackPresenter.mErrorHandler")
  public static void injectMErrorHandler(FeedBackPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.hy.jk.weather.modules.feedback.mvp.presenter.FeedBackPresenter.mApplication")
  public static void injectMApplication(FeedBackPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.hy.jk.weather.modules.feedback.mvp.presenter.FeedBackPresenter.mImageLoader")
  public static void injectMImageLoader(FeedBackPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.hy.jk.weather.modules.feedback.mvp.presenter.FeedBackPresenter.mAppManager")
  public static void injectMAppManager(FeedBackPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
