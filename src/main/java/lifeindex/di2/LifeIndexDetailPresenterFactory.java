/*
 * Builds LifeIndexDetailFragmentPresenter instances for Dagger. get() constructs one from a Model
 * and a View2 taken from their providers, then sets the four framework fields through
 * LifeIndexDetailMembersInjector's static setters. Each get() call creates a new presenter and
 * queries all six providers once; any caching must come from the providers or the component that
 * wraps this factory.
 */
package lifeindex.di2;

import android.app.Application;

import com.hy.lifeindex.presenter.LifeIndexDetailFragmentPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import lifeindex.contract.LifeIndexFragmentContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LifeIndexDetailPresenterFactory implements Factory<LifeIndexDetailFragmentPresenter> {
  private final Provider<LifeIndexFragmentContract.Model> modelProvider;

  private final Provider<LifeIndexFragmentContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LifeIndexDetailPresenterFactory(
      Provider<LifeIndexFragmentContract.Model> modelProvider,
      Provider<LifeIndexFragmentContract.View2> viewProvider,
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
  public LifeIndexDetailFragmentPresenter get() {
    // Constructor arguments come first and the field setters run only once the presenter exists,
    // so code in the presenter's constructor sees those four fields still unset.
    LifeIndexDetailFragmentPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    LifeIndexDetailMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LifeIndexDetailMembersInjector.injectApplication(instance, applicationProvider.get());
    LifeIndexDetailMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LifeIndexDetailMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static factory method a component can call; it only passes the six providers to the
   * constructor.
   */
  public static LifeIndexDetailPresenterFactory create(
      Provider<LifeIndexFragmentContract.Model> modelProvider,
      Provider<LifeIndexFragmentContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LifeIndexDetailPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Plain construction with an explicit model and view; unlike get(), it injects no fields.
   */
  public static LifeIndexDetailFragmentPresenter newInstance(
      LifeIndexFragmentContract.Model model, LifeIndexFragmentContract.View2 view) {
    return new LifeIndexDetailFragmentPresenter(model, view);
  }
}
