/*
 * Supplies WeatherShareActivity with a WeatherSharePresenter whose dependencies come from an
 * AppComponent and a bound view. Builder gathers both inputs, and build validates them and passes
 * them to the private constructor. The constructor's initialize assembles providers in dependency
 * order: AppComponent adapters, then a memoized model, the view, more adapters and finally a
 * memoized presenter. inject pulls the presenter and assigns it on the activity, which is the
 * point where the model and presenter are actually created.
 */
package com.hy.jk.weather.modules.share.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.hy.jk.weather.modules.share.mvp.model.WeatherShareModel;
import com.hy.jk.weather.modules.share.mvp.presenter.WeatherSharePresenter;
import com.hy.jk.weather.modules.share.mvp.ui.activity.WeatherShareActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import contract.WeatherShareContract;
import sharemodel.WeatherShareModelModule_ProvideWeatherShareModelFactory;

import com.hy.jk.weather.modules.share.mvp.presenter.WeatherSharePresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeatherShareComponentImpl implements WeatherShareComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized, so a single WeatherShareModel serves every request made through this component
   * instance.
   */
  private Provider<WeatherShareModel> weatherShareModelProvider;

  private Provider<WeatherShareContract.WeatherShareContractView> weatherShareViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so injecting several activities with one component hands them all the same presenter
   * object.
   */
  private Provider<WeatherSharePresenter> weatherSharePresenterProvider;

  /**
   * Reachable only through Builder.build, so both arguments are already known to be non-null here.
   */
  private WeatherShareComponentImpl(AppComponent appComponentParam, WeatherShareContract.WeatherShareContractView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static WeatherShareComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final WeatherShareContract.WeatherShareContractView viewParam) {
    // These assignments must stay before the factory calls that read them; moving one later would
    // hand null into the model or presenter factory.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model comes from the module's provide-method factory, fed by the repository manager,
    // Gson and Application providers. DoubleCheck delays that call until the first get.
    this.weatherShareModelProvider = DoubleCheck.provider(WeatherShareModelModule_ProvideWeatherShareModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the builder's view so every request returns that exact object.
    this.weatherShareViewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Every dependency is passed as a provider, so none of the AppComponent getters run until the
    // presenter is first requested.
    this.weatherSharePresenterProvider = DoubleCheck.provider(WeatherSharePresenterFactory.create((Provider) weatherShareModelProvider, weatherShareViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @CanIgnoreReturnValue
  private WeatherShareActivity injectPresenter(WeatherShareActivity instance) {
    // On the first call, get builds the model and then the presenter, and later calls reuse them.
    // injectMPresenter stores the presenter on the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, weatherSharePresenterProvider.get());
    return instance;
  }

  /**
   * Must run before the activity touches its presenter, because this component sets that field
   * only here.
   */
  @Override
  public void inject(WeatherShareActivity activity) {
    injectPresenter(activity);
  }

  public static final class Builder implements WeatherShareComponent.Builder {
    private WeatherShareContract.WeatherShareContractView view;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public WeatherShareComponent build() {
      // Missing inputs raise IllegalStateException naming the absent type. The view is checked
      // first, so if neither was set, the error names WeatherShareContractView.
      Preconditions.checkBuilderRequirement(view, WeatherShareContract.WeatherShareContractView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new WeatherShareComponentImpl(appComponent, view);
    }

    @Override
    public Builder setAppComponent(AppComponent appComponentParam) {
      // Rejects null immediately with NullPointerException, and calling it again replaces the
      // earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder setView(WeatherShareContract.WeatherShareContractView viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }
  }

  /**
   * Bridges AppComponent.repositoryManager to a Provider and calls the getter on every get without
   * caching. The adapters that follow do the same for their own getters.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent becomes a NullPointerException carrying this message instead of
      // reaching the model.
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
      // Same null rule as the other adapters: a missing RxErrorHandler fails here when the
      // presenter is created.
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
