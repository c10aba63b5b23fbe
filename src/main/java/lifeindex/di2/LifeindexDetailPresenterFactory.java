/*
 * Supplies LifeindexDetailPresenter instances to Dagger. get() constructs a presenter from a
 * LifeIndexDetailContract Model and View2 taken from their providers, then assigns its four
 * framework fields through LifeindexDetailMembersInjector's static setters. Every get() produces a
 * new presenter and reads each of the six providers once; scoping, if any, belongs to whatever
 * wraps this factory.
 */
package lifeindex.di2;

import android.app.Application;

import com.hy.lifeindex.presenter.LifeindexDetailPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import lifeindex.contract.LifeIndexDetailContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LifeindexDetailPresenterFactory implements Factory<LifeindexDetailPresenter> {
  private final Provider<LifeIndexDetailContract.Model> modelProvider;

  private final Provider<LifeIndexDetailContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LifeindexDetailPresenterFactory(
      Provider<LifeIndexDetailContract.Model> modelProvider,
      Provider<LifeIndexDetailContract.View2> viewProvider,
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
  public LifeindexDetailPresenter get() {
    // The presenter is built before its fields are injected, so its constructor sees the four
    // framework fields still unset.
    LifeindexDetailPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    LifeindexDetailMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LifeindexDetailMembersInjector.injectApplication(instance, applicationProvider.get());
    LifeindexDetailMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LifeindexDetailMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static factory method that only hands the six providers to the constructor.
   */
  public static LifeindexDetailPresenterFactory create(
      Provider<LifeIndexDetailContract.Model> modelProvider,
      Provider<LifeIndexDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LifeindexDetailPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructs a presenter from a given model and view; no framework fields are set on this path.
   */
  public static LifeindexDetailPresenter newInstance(
      LifeIndexDetailContract.Model model, LifeIndexDetailContract.View2 view) {
    return new LifeindexDetailPresenter(model, view);
  }
}
