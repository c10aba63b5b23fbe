/*
 * Dagger Factory that builds SharePresenter instances. It constructs each one from the model and
 * view providers, then fills the four framework fields through SharePresenterMembersInjector's
 * static setters. create only wraps the providers. get() pulls a value from every provider on each
 * call, so each get() returns a new presenter.
 */
package app.share.di2;

import android.app.Application;

import app.mvp.contract.JalneNiaContract;

import com.hy.jk.weather.modules.share.fragment.mvp.presenter.SharePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SharePresenterFactory implements Factory<SharePresenter> {
  /**
   * Each provider is read once per get(); the factory caches neither a presenter nor any provided
   * value.
   */
  private final Provider<JalneNiaContract.Model> modelProvider;

  private final Provider<JalneNiaContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SharePresenterFactory(Provider<JalneNiaContract.Model> modelProvider,
      Provider<JalneNiaContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SharePresenter get() {
    // Construction comes first because the injectors need an instance. The error handler,
    // application, image loader and app manager are then set in that order before the presenter is
    // returned.
    SharePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    SharePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    SharePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SharePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SharePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SharePresenterFactory create(Provider<JalneNiaContract.Model> modelProvider,
      Provider<JalneNiaContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SharePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only calls the constructor, so a presenter made here has its four injected fields unset until
   * something injects them separately.
   */
  public static SharePresenter newInstance(JalneNiaContract.Model model, JalneNiaContract.View2 rootView) {
    return new SharePresenter(model, rootView);
  }
}
