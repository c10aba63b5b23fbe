/*
 * Creates LifeIndexTabPresenter instances for Dagger. get() builds a presenter from a list Model
 * and View2 pulled from their providers, then fills its four framework fields with
 * LifeIndexTabMembersInjector's static setters. Each call returns a new presenter and reads every
 * provider once; any reuse of instances has to come from outside this factory.
 */
package lifeindex.di2;

import android.app.Application;

import com.hy.lifeindex.presenter.LifeIndexTabPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import lifeindex.contract.LifeIndexListContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LifeIndexTabPresenterFactory implements Factory<LifeIndexTabPresenter> {
  private final Provider<LifeIndexListContract.Model> modelProvider;

  private final Provider<LifeIndexListContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LifeIndexTabPresenterFactory(
      Provider<LifeIndexListContract.Model> modelProvider,
      Provider<LifeIndexListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LifeIndexTabPresenter get() {
    // Construction comes first and field injection second, so the presenter's constructor cannot
    // rely on the error handler, application, image loader or app manager being set.
    LifeIndexTabPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    LifeIndexTabMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LifeIndexTabMembersInjector.injectApplication(instance, applicationProvider.get());
    LifeIndexTabMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LifeIndexTabMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static factory method that only forwards the six providers to the constructor.
   */
  public static LifeIndexTabPresenterFactory create(
      Provider<LifeIndexListContract.Model> modelProvider,
      Provider<LifeIndexListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LifeIndexTabPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds a presenter from an explicit model and view without touching the four injected fields.
   */
  public static LifeIndexTabPresenter newInstance(
      LifeIndexListContract.Model model, LifeIndexListContract.View2 view) {
    return new LifeIndexTabPresenter(model, view);
  }
}
