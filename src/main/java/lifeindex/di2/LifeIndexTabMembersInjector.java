/*
 * Sets the error handler, application, image loader and app manager on a LifeIndexTabPresenter
 * after it has been constructed, following Dagger's MembersInjector pattern. The providers are
 * stored at construction. injectMembers reads one value from each provider per call and routes it
 * through a public static setter, and LifeIndexTabPresenterFactory reuses those setters after
 * building a presenter itself.
 */
package lifeindex.di2;

import android.app.Application;

import com.hy.lifeindex.presenter.LifeIndexTabPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LifeIndexTabMembersInjector implements MembersInjector<LifeIndexTabPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LifeIndexTabMembersInjector(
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
  public void injectMembers(LifeIndexTabPresenter instance) {
    // Values are fetched fresh on every call, so sharing between presenters depends only on each
    // provider's scope.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static factory method; it only bundles the four providers into a new injector.
   */
  public static MembersInjector<LifeIndexTabPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LifeIndexTabMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The annotation records which presenter field is written. The direct assignment only compiles
   * if mErrorHandler is public, because the presenter is in another package.
   */
  @InjectedFieldSignature("com.hy.lifeindex.presenter.LifeIndexTabPresenter.mErrorHandler")
  public static void injectErrorHandler(
      LifeIndexTabPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.hy.lifeindex.presenter.LifeIndexTabPresenter.mApplication")
  public static void injectApplication(
      LifeIndexTabPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.hy.lifeindex.presenter.LifeIndexTabPresenter.mImageLoader")
  public static void injectImageLoader(
      LifeIndexTabPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.hy.lifeindex.presenter.LifeIndexTabPresenter.mAppManager")
  public static void injectAppManager(
      LifeIndexTabPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
