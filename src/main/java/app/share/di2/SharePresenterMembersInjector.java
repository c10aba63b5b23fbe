/*
 * Dagger MembersInjector that fills four fields of an existing SharePresenter: error handler,
 * application, image loader and app manager. injectMembers reads each provider once and hands the
 * value to a static setter that writes the field directly. SharePresenterFactory reuses the same
 * static setters after calling the constructor, so both injection paths assign fields identically.
 */
package app.share.di2;

import android.app.Application;

import com.hy.jk.weather.modules.share.fragment.mvp.presenter.SharePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SharePresenterMembersInjector implements MembersInjector<SharePresenter> {
  /**
   * Providers are stored unread; values are fetched only when injectMembers runs, and fetched
   * again on each call.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SharePresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns the interface type, so callers see only injectMembers; nothing is read from the
   * providers at creation time.
   */
  public static MembersInjector<SharePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SharePresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(SharePresenter instance) {
    // Overwrites whatever the four fields held, so a second call replaces the values rather than
    // keeping the first ones.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation records the target field's full name. The assignment below writes that field
   * directly from another package, so mErrorHandler and its three siblings must stay accessible
   * here, or this class stops compiling.
   */
  @InjectedFieldSignature("com.hy.jk.weather.modules.share.fragment.mvp.presenter.SharePresenter.mErrorHandler")
  public static void injectErrorHandler(SharePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.hy.jk.weather.modules.share.fragment.mvp.presenter.SharePresenter.mApplication")
  public static void injectApplication(SharePresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.hy.jk.weather.modules.share.fragment.mvp.presenter.SharePresenter.mImageLoader")
  public static void injectImageLoader(SharePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.hy.jk.weather.modules.share.fragment.mvp.presenter.SharePresenter.mAppManager")
  public static void injectAppManager(SharePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
