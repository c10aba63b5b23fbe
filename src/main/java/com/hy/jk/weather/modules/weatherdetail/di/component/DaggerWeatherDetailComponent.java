/*
 * Dagger component that gives WeatherDetailMainFragment its presenter. The builder collects the
 * fragment's view and the app-wide AppComponent. initialize then wires providers that pull the
 * repository manager, Gson, Application, error handler, image loader and app manager from
 * AppComponent. From these it builds one cached WeatherDetailModel and one cached
 * WeatherDetailPresenter that combines the model, the view and the other services. inject hands
 * that presenter to the fragment through the base fragment's injector, so every fragment injected
 * by the same component shares one presenter and one model.
 */
package com.hy.jk.weather.modules.weatherdetail.di.component;

import android.app.Application;

import contract.WeatherContract;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.hy.jk.weather.modules.weatherdetail.mvp.model.WeatherDetailModel;
import com.hy.jk.weather.modules.weatherdetail.mvp.model.WeatherDetailModelFactory;
import com.hy.jk.weather.modules.weatherdetail.mvp.presenter.WeatherDetailPresenter;
import com.hy.jk.weather.modules.weatherdetail.mvp.presenter.WeatherDetailPresenterFactory;
import com.hy.jk.weather.modules.weatherdetail.mvp.ui.activity.WeatherDetailMainFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWeatherDetailComponent implements WeatherDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<WeatherDetailModel> weatherDetailModelProvider;

  private Provider<WeatherContract.View2> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<WeatherDetailPresenter> presenterProvider;

  /**
   * Private so instances come only from the builder, which has already checked that both arguments
   * are present.
   */
  private DaggerWeatherDetailComponent(AppComponent appComponentParam, WeatherContract.View2 viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static WeatherDetailComponentBuilder builder() {
    return new DaggerWeatherDetailComponentBuilder();
  }

  /**
   * Each provider is created before any factory that receives it: the model factory gets the
   * repository, Gson and application providers, and the presenter factory gets the model provider.
   * DoubleCheck wraps the model and presenter, so the first get() creates them and later calls
   * return the same object for this component's lifetime.
   */
  private void initialize(final AppComponent appComponentParam, final WeatherContract.View2 viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.weatherDetailModelProvider = DoubleCheck.provider(WeatherDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view is the exact object passed to the builder; InstanceFactory returns it unchanged on
    // every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The raw Provider cast lets the concrete model provider be passed where the presenter
    // factory's signature declares a different generic type.
    this.presenterProvider = DoubleCheck.provider(WeatherDetailPresenterFactory.create((Provider) weatherDetailModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @CanIgnoreReturnValue
  private WeatherDetailMainFragment injectFragment(WeatherDetailMainFragment instance) {
    // Sets the fragment's presenter field. Because presenterProvider is wrapped in DoubleCheck,
    // repeated injections reuse the one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(WeatherDetailMainFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Both setters reject null immediately with a NullPointerException. build fails with
   * IllegalStateException if either setter was never called.
   */
  public static final class DaggerWeatherDetailComponentBuilder implements WeatherDetailComponentBuilder {
    private WeatherContract.View2 view;

    private AppComponent appComponent;

    private DaggerWeatherDetailComponentBuilder() {
    }

    @Override
    public DaggerWeatherDetailComponentBuilder view(WeatherContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerWeatherDetailComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WeatherDetailComponent build() {
      Preconditions.checkBuilderRequirement(view, WeatherContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWeatherDetailComponent(appComponent, view);
    }
  }

  /**
   * This class and the five below each adapt one AppComponent method into a Provider. They cache
   * nothing and call AppComponent on every get(). A null result throws NullPointerException with
   * the given message instead of being passed on.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
