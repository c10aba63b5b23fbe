/*
 * Wires the dependencies of the real-time weather screen with Dagger. The builder needs an
 * AppComponent and a view, and build throws if either is missing. initialize wraps the app
 * component's services in providers and builds the model and presenter providers from them. inject
 * then hands the presenter to the activity. Each service provider reads from the AppComponent on
 * every get call and rejects a null result. DoubleCheck gives one model and one presenter per
 * component, so both injections into the activity receive the same presenter.
 */
package com.pelvivel.jk.weather.modules.realTime.di.component;

import android.app.Application;

import app.base.injection.PresenterActivityInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelvivel.jk.weather.modules.realTime.mvp.contract.RealTimeWeatherContract;
import com.pelvivel.jk.weather.modules.realTime.mvp.model.RealTimeWeatherModel;
import com.pelvivel.jk.weather.modules.realTime.mvp.model.RealTimeWeatherModel_Factory;
import com.pelvivel.jk.weather.modules.realTime.mvp.presenter.RealTimeWeatherPresenter;
import com.pelvivel.jk.weather.modules.realTime.mvp.presenter.RealTimeWeatherPresenter_Factory;
import com.pelvivel.jk.weather.modules.realTime.mvp.ui.activity.RealTimeWeatherActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRealTimeWeatherComponent implements RealTimeWeatherComponent {
  public AppManagerProvider appManagerProvider;

  public ApplicationProvider applicationProvider;

  public GsonProvider gsonProvider;

  public ImageLoaderProvider imageLoaderProvider;

  public RepositoryManagerProvider repositoryManagerProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Caches one presenter for the component's lifetime, so both calls in
   * injectRealTimeWeatherActivity get the same object.
   */
  public Provider<RealTimeWeatherPresenter> realTimeWeatherPresenterProvider;

  /**
   * Returns the view that was passed to the builder on every get.
   */
  public Provider<RealTimeWeatherContract.View> viewProvider;

  public Provider<RealTimeWeatherModel> realTimeWeatherModelProvider;

  /**
   * Does no checks of its own, because build() is where missing inputs are rejected.
   */
  public DaggerRealTimeWeatherComponent(ComponentBuilder builder) {
    initialize(builder);
  }

  public static RealTimeWeatherComponent.Builder builder() {
    return new ComponentBuilder();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final ComponentBuilder builder) {
    // Order matters here, since the model and presenter factories take providers created above
    // them. Each provider must exist before the factory call that uses it.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes the model a single instance per component. It is created on the first get
    // from the repository manager, Gson and application providers.
    this.realTimeWeatherModelProvider = DoubleCheck.provider(RealTimeWeatherModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The model provider is passed through a raw Provider cast, which the SuppressWarnings on this
    // method covers. The presenter is cached per component in the same way as the model.
    this.realTimeWeatherPresenterProvider = DoubleCheck.provider(RealTimeWeatherPresenter_Factory.create((Provider) realTimeWeatherModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(RealTimeWeatherActivity activity) {
    injectRealTimeWeatherActivity(activity);
  }

  /**
   * Sets the presenter twice, once through the base activity's injector and once through the app's
   * own presenter injector. Because the provider is cached, both receive the same instance.
   */
  private RealTimeWeatherActivity injectRealTimeWeatherActivity(RealTimeWeatherActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, realTimeWeatherPresenterProvider.get());
    PresenterActivityInjector.injectPresenter(instance, realTimeWeatherPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two inputs until build. Each setter rejects null at once, and calling a setter again
   * replaces the earlier value.
   */
  private static final class ComponentBuilder implements RealTimeWeatherComponent.Builder {
    public AppComponent appComponent;

    public RealTimeWeatherContract.View view;

    public ComponentBuilder() {
    }

    @Override
    public ComponentBuilder appComponent(AppComponent appComponent) {
      // A null argument fails here, when it is set, rather than later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ComponentBuilder view(RealTimeWeatherContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RealTimeWeatherComponent build() {
      // A setter that was never called leaves its field null, and this check reports it by the
      // missing type's name.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(RealTimeWeatherContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerRealTimeWeatherComponent(this);
    }
  }

  /**
   * This and each of the nested providers below keep only the AppComponent and ask it again on
   * every get. A null from the app component raises an exception with the message shown instead of
   * being passed on.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
