/*
 * Injects four framework fields into LifeindexDetailPresenter, which is a different class from
 * LifeIndexDetailFragmentPresenter despite the similar name. It works as a Dagger MembersInjector:
 * four providers are kept from construction, injectMembers pulls a value from each on every call,
 * and a public static setter assigns each field. LifeindexDetailPresenterFactory calls the same
 * setters right after it constructs a presenter.
 */
package lifeindex.di2;

import android.app.Application;

import com.hy.lifeindex.presenter.LifeindexDetailPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LifeindexDetailMembersInjector implements MembersInjector<LifeindexDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LifeindexDetailMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(LifeindexDetailPresenter instance) {
    // Every injection asks the providers again, so whether instances are shared across presenters
    // is decided by provider scope, not here.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static factory method; it only wraps the given providers in a new injector.
   */
  public static MembersInjector<LifeindexDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LifeindexDetailMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The annotation names the field being set. Writing it directly from this package requires
   * mErrorHandler to be public on LifeindexDetailPresenter.
   */
  @InjectedFieldSignature("com.hy.lifeindex.presenter.LifeindexDetailPresenter.mErrorHandler")
  public static void injectErrorHandler(
      LifeindexDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.hy.lifeindex.presenter.LifeindexDetailPresenter.mApplication")
  public static void injectApplication(
      LifeindexDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.hy.lifeindex.presenter.LifeindexDetailPresenter.mImageLoader")
  public static void injectImageLoader(
      LifeindexDetailPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.hy.lifeindex.presenter.LifeindexDetailPresenter.mAppManager")
  public static void injectAppManager(
      LifeindexDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
