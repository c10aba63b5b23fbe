/*
 * Sets four framework fields on a LifeIndexDetailFragmentPresenter after it has been constructed,
 * acting as a Dagger MembersInjector. The constructor keeps one Provider for each dependency.
 * injectMembers asks each provider for a value when it runs and passes that value to a static
 * setter that assigns the matching field. The setters are public and static, so
 * LifeIndexDetailPresenterFactory can call them directly on an instance it has just built.
 */
package lifeindex.di2;

import android.app.Application;

import com.hy.lifeindex.presenter.LifeIndexDetailFragmentPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LifeIndexDetailMembersInjector implements MembersInjector<LifeIndexDetailFragmentPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LifeIndexDetailMembersInjector(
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
  public void injectMembers(LifeIndexDetailFragmentPresenter instance) {
    // Each provider is queried on every call, so whether two presenters share an error handler,
    // application, loader or manager depends on how that provider is scoped.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static entry point that a component can use in place of the constructor; it only wraps the
   * four providers.
   */
  public static MembersInjector<LifeIndexDetailFragmentPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LifeIndexDetailMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The annotation names the target field. Assigning it directly from this package requires
   * mErrorHandler to be public on the presenter, which sits in another package.
   */
  @InjectedFieldSignature("com.hy.lifeindex.presenter.LifeIndexDetailFragmentPresenter.mErrorHandler")
  public static void injectErrorHandler(
      LifeIndexDetailFragmentPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.hy.lifeindex.presenter.LifeIndexDetailFragmentPresenter.mApplication")
  public static void injectApplication(
      LifeIndexDetailFragmentPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.hy.lifeindex.presenter.LifeIndexDetailFragmentPresenter.mImageLoader")
  public static void injectImageLoader(
      LifeIndexDetailFragmentPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.hy.lifeindex.presenter.LifeIndexDetailFragmentPresenter.mAppManager")
  public static void injectAppManager(
      LifeIndexDetailFragmentPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
