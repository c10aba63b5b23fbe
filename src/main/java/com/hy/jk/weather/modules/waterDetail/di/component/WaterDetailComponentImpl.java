/*
 * Assembles the water detail screen's dependencies and injects them into WaterDetailActivity. A
 * WaterDetailComponentBuilder takes a WeatherView and an AppComponent, refuses nulls and unset
 * values, and calls the private constructor, whose initialize step creates one provider per
 * dependency. Gson, Application, the repository manager and the other app-wide objects are fetched
 * from AppComponent on each get. The model and presenter sit behind DoubleCheck and are built at
 * most once per component. inject obtains that presenter and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.hy.jk.weather.modules.waterDetail.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.hy.jk.weather.modules.waterDetail.mvp.model.WaterDetailModel;
import com.hy.jk.weather.modules.waterDetail.mvp.model.WaterDetailModelModule;
import com.hy.jk.weather.modules.waterDetail.mvp.presenter.WaterDetailPresenter;
import com.hy.jk.weather.modules.waterDetail.mvp.presenter.WaterDetailPresenterFactory;
import com.hy.jk.weather.modules.waterDetail.mvp.ui.activity.WaterDetailActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import contracts.WeatherContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaterDetailComponentImpl implements WaterDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck caches the first WaterDetailModel built from the repository manager, Gson and
   * Application, and later get calls reuse it.
   */
  private Provider<WaterDetailModel> waterDetailModelProvider;

  private Provider<WeatherContract.WeatherView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached as well: injecting twice with one component reuses one presenter, and only a newly
   * built component makes a second one.
   */
  private Provider<WaterDetailPresenter> waterDetailPresenterProvider;

  /**
   * Callers reach this only through build, after both inputs have passed the null and presence
   * checks.
   */
  private WaterDetailComponentImpl(AppComponent appComponentParam,
      WeatherContract.WeatherView viewParam) {

    initialize(appComponentParam, viewParam);

  }

  /**
   * Entry point for creating a component, since the builder's constructor is private.
   */
  public static WaterDetailComponent.Builder newBuilder() {
    return new WaterDetailComponentBuilder();
  }

  /**
   * Every provider field is set before it is passed to a create call. Moving the model or
   * presenter lines above their inputs would hand them null fields instead of providers.
   */
  private void initialize(final AppComponent appComponentParam,
      final WeatherContract.WeatherView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    this.waterDetailModelProvider = DoubleCheck.provider(WaterDetailModelModule.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));

    // Wraps the builder's view, so get always returns that same instance.
    this.viewProvider = InstanceFactory.create(viewParam);

    // These three adapters only keep the AppComponent, and its accessors run only when the
    // presenter is first created.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    this.waterDetailPresenterProvider = DoubleCheck.provider(WaterDetailPresenterFactory.create(
        waterDetailModelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider
        ));
  }

  @CanIgnoreReturnValue
  private WaterDetailActivity injectActivity(WaterDetailActivity instance) {
    // Triggers the lazy creation chain on first use. A null from any AppComponent accessor
    // therefore fails here with a NullPointerException, not in build.
    BaseActivity_MembersInjector.injectMPresenter(instance, waterDetailPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(WaterDetailActivity activity) {
    // The return value of injectActivity is dropped because the activity is modified in place.
    injectActivity(activity);
  }

  public static final class WaterDetailComponentBuilder implements WaterDetailComponent.Builder {
    private WeatherContract.WeatherView view;

    private AppComponent appComponent;

    private WaterDetailComponentBuilder() {
    }

    @Override
    public WaterDetailComponentBuilder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException immediately instead of being stored.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WaterDetailComponentBuilder view(WeatherContract.WeatherView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public WaterDetailComponent build() {
      // The view is checked before the AppComponent, so if neither setter ran, the
      // IllegalStateException names WeatherView.
      Preconditions.checkBuilderRequirement(view, WeatherContract.WeatherView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new WaterDetailComponentImpl(appComponent, view);
    }
  }

  /**
   * Each of the following adapters calls one AppComponent accessor per get and throws
   * NullPointerException with the given message if that accessor returns null.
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
