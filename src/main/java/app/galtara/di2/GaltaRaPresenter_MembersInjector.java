/*
 * Sets four fields on an already-built GaltaRaPresenter: the error handler, the application, the
 * image loader and the app manager. injectMembers pulls a value from each provider and passes it
 * to a static setter. The factory calls these setters directly after constructing the presenter.
 * Each setter writes the field straight away, so the target fields must be accessible from this
 * package.
 */
package app.galtara.di2;

import android.app.Application;

import com.hy.jk.weather.modules.galtara.mvp.presenter.GaltaRaPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GaltaRaPresenter_MembersInjector implements MembersInjector<GaltaRaPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers only; values are taken when injectMembers runs.
   */
  public GaltaRaPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<GaltaRaPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new GaltaRaPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Sets all four fields in a fixed order, taking a value from each provider on every call.
   */
  @Override
  public void injectMembers(GaltaRaPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Plain field assignment; the annotation records the field it writes. Because GaltaRaPresenter
   * is in another package, mErrorHandler has to be public for this line to compile, and the same
   * holds for the three setters below.
   */
  @InjectedFieldSignature("com.hy.jk.weather.modules.galtara.mvp.presenter.GaltaRaPresenter.mErrorHandler")
  public static void injectErrorHandler(GaltaRaPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.hy.jk.weather.modules.galtara.mvp.presenter.GaltaRaPresenter.mApplication")
  public static void injectApplication(GaltaRaPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.hy.jk.weather.modules.galtara.mvp.presenter.GaltaRaPresenter.mImageLoader")
  public static void injectImageLoader(GaltaRaPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.hy.jk.weather.modules.galtara.mvp.presenter.GaltaRaPresenter.mAppManager")
  public static void injectAppManager(GaltaRaPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
