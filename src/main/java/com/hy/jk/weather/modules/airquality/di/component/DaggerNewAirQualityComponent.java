/*
 * Wires the air-quality fragment's presenter from app-wide objects held by an AppComponent and
 * from a view passed to the builder. builder() returns a builder that must receive both before
 * build(); the constructor then runs initialize once, turning each AppComponent accessor into a
 * Provider and feeding them to the model and presenter factories. inject asks the presenter
 * provider for its value and stores it in the fragment's mPresenter field. The model and presenter
 * providers are wrapped in DoubleCheck, so one component instance creates each at most once and
 * shares it across inject calls.
 */
package com.hy.jk.weather.modules.airquality.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import contract.AirQualityContract;
import com.hy.jk.weather.modules.airquality.mvp.model.AirQualityActivityModelFactory;
import com.hy.jk.weather.modules.airquality.mvp.model.AirQutalityActivityModel;
import com.hy.jk.weather.modules.airquality.mvp.presenter.AirQualityFragmentPresenter;
import com.hy.jk.weather.modules.airquality.mvp.presenter.AirQualityFragmentPresenterFactory;
import com.hy.jk.weather.modules.airquality.mvp.ui.newAir.NewAirQualityFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unchecked and raw-type warnings are suppressed for the raw Provider cast in initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNewAirQualityComponent implements NewAirQualityComponent {
  // These providers are set only in initialize and then read by the factories and inject; they
  // stay fixed for the component's life.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AirQutalityActivityModel> airQualityActivityModelProvider;

  // Wraps the view given to the builder, so every request returns that same instance.
  private Provider<AirQualityContract.AirQualityView> module;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AirQualityFragmentPresenter> airQualityFragmentPresenterProvider;

  private DaggerNewAirQualityComponent(AppComponent appComponent,
      AirQualityContract.AirQualityView moduleParam) {
    initialize(appComponent, moduleParam);

  }

  public static NewAirQualityComponentBuilder builder() {
    return new DaggerNewAirQualityComponentBuilder();
  }

  private void initialize(final AppComponent appComponent,
      final AirQualityContract.AirQualityView moduleParam) {
    // Plain providers come first because the model and presenter factories take them as arguments;
    // moving a factory line above its inputs would hand it null providers.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck caches the first model built, so the presenter and any later request share one
    // model.
    this.airQualityActivityModelProvider = DoubleCheck.provider(AirQualityActivityModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.module = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // the model provider is handed over as the contract's model type
    this.airQualityFragmentPresenterProvider = DoubleCheck.provider(AirQualityFragmentPresenterFactory.create((Provider) airQualityActivityModelProvider, module, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(NewAirQualityFragment fragment) {
    injectFragment(fragment);
  }

  @CanIgnoreReturnValue
  private NewAirQualityFragment injectFragment(NewAirQualityFragment instance) {
    // Calling get here creates the presenter on first use, pulling in the model, view, error
    // handler, application and app manager; later injections receive the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, airQualityFragmentPresenterProvider.get());
    return instance;
  }

  // Collects the view and the AppComponent; each setter rejects null at once, and setting one
  // twice keeps the last value.
  public static final class DaggerNewAirQualityComponentBuilder implements NewAirQualityComponentBuilder {
    private AirQualityContract.AirQualityView module;

    private AppComponent appComponent;

    private DaggerNewAirQualityComponentBuilder() {
    }

    @Override
    public DaggerNewAirQualityComponentBuilder module(AirQualityContract.AirQualityView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DaggerNewAirQualityComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewAirQualityComponent build() {
      // build fails with an IllegalStateException when either setter was never called.
      Preconditions.checkBuilderRequirement(module, AirQualityContract.AirQualityView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNewAirQualityComponent(appComponent, module);
    }
  }

  // Each provider class here calls its AppComponent accessor on every get, with no caching, and
  // throws a NullPointerException if the accessor returns null.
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
