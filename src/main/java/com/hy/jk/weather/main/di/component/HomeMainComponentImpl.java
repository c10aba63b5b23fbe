/*
 * Builds the object graph that gives a HomeMainFragment its WeatherPresenter. The builder collects
 * an AttentionView and an AppComponent, and both are required. The constructor then wires a chain
 * of providers: six adapters read shared objects from the AppComponent, WeatherModel is built from
 * the repository manager, Gson and Application, and WeatherPresenter is built from that model plus
 * the view and four more AppComponent objects. The model and presenter are cached per component
 * instance, so every fragment injected through one instance receives the same presenter, while
 * each newly built component starts fresh.
 */
package com.hy.jk.weather.main.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.hy.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;
import com.hy.jk.weather.main.mvp.model.WeatherModel;
import com.hy.jk.weather.main.mvp.model.WeatherModel_Factory;
import com.hy.jk.weather.main.mvp.presenter.WeatherPresenter;
import com.hy.jk.weather.main.mvp.presenter.WeatherPresenter_Factory;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import attention.AttentionContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeMainComponentImpl implements HomeMainComponent {
  /**
   * Wraps the view passed to the builder and returns that same object on every call.
   */
  private Provider<AttentionContract.AttentionView> view;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<WeatherModel> weatherModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<WeatherPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * arguments are non-null.
   */
  private HomeMainComponentImpl(AppComponent appComponentParam,
      AttentionContract.AttentionView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static HomeMainComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is assigned before the factory that takes it is created,
   * because the factories capture the provider references as they are at that moment. If
   * weatherModelProvider were assigned below presenterProvider, the presenter factory would be
   * handed null. The unchecked suppression covers the raw Provider cast on the model provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final AttentionContract.AttentionView viewParam) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck keeps the first WeatherModel built, so later gets on this component return that
    // model instead of running the factory again.
    this.weatherModelProvider =
        DoubleCheck.provider(
            WeatherModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.view = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Also cached: the presenter is built lazily on the first get, which pulls the model, view and
    // AppComponent objects at that moment, and it is reused for every later injection through this
    // component.
    this.presenterProvider =
        DoubleCheck.provider(
            WeatherPresenter_Factory.create(
                (Provider) weatherModelProvider,
                view,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Stores the presenter in the fragment's presenter field through the base-fragment injector,
   * then returns the fragment so callers may chain the call or ignore the result.
   */
  @CanIgnoreReturnValue
  private HomeMainFragment injectPresenter(HomeMainFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(HomeMainFragment fragment) {
    // Each call, whether for the same fragment or a different one, hands out the one cached
    // presenter.
    injectPresenter(fragment);
  }

  /**
   * Collects the two required inputs. The setters reject null at once with a NullPointerException,
   * and build rejects a missing input with an IllegalStateException naming the absent type.
   */
  public static final class Builder implements HomeMainComponentBuilder {
    private AttentionContract.AttentionView view;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public HomeMainComponent build() {
      Preconditions.checkBuilderRequirement(view, AttentionContract.AttentionView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new HomeMainComponentImpl(appComponent, view);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(AttentionContract.AttentionView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Adapter that defers to the AppComponent on every get and keeps no cache of its own; a null
   * result raises a NullPointerException carrying the message below. The other five adapters
   * follow the same pattern for their own types.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
