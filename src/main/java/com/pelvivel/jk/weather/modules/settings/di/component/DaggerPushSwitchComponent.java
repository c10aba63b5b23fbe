/*
 * Builds the dependency graph that gives a SettingsActivity its PushSwitchPresenter. The builder
 * demands an AppComponent and a PushSwitchContract.View before build succeeds. initialize wraps
 * each app-level dependency in a provider that asks the AppComponent on every get. It wraps the
 * model and presenter factories in DoubleCheck so each is made once per component. inject then
 * hands that single presenter to the activity through two separate injectors.
 */
package com.pelvivel.jk.weather.modules.settings.di.component;

import android.app.Application;

import app.base.injection.PresenterActivityInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelvivel.jk.weather.modules.settings.mvp.contract.PushSwitchContract;
import com.pelvivel.jk.weather.modules.settings.mvp.model.PushSwitchModel;
import com.pelvivel.jk.weather.modules.settings.mvp.model.PushSwitchModel_Factory;
import com.pelvivel.jk.weather.modules.settings.mvp.presenter.PushSwitchPresenter;
import com.pelvivel.jk.weather.modules.settings.mvp.presenter.PushSwitchPresenter_Factory;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPushSwitchComponent implements PushSwitchComponent {
  /**
   * All provider fields are assigned once in initialize and read later by inject.
   */
  public AppManagerProvider appManagerProvider;

  public ApplicationProvider applicationProvider;

  public GsonProvider gsonProvider;

  public ImageLoaderProvider imageLoaderProvider;

  /**
   * DoubleCheck-wrapped: the first get builds the model, and later gets return the same instance
   * for this component.
   */
  public Provider<PushSwitchModel> pushSwitchModelProvider;

  public Provider<PushSwitchPresenter> pushSwitchPresenterProvider;

  public RepositoryManagerProvider repositoryManagerProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Returns the view passed to the builder on every get.
   */
  public Provider<PushSwitchContract.View> viewProvider;

  /**
   * Expects a builder that already passed build's checks; use builder() rather than calling this
   * directly.
   */
  public DaggerPushSwitchComponent(PushSwitchComponentBuilder builder) {
    initialize(builder);
  }

  public static PushSwitchComponent.Builder builder() {
    return new PushSwitchComponentBuilder();
  }

  private void initialize(final PushSwitchComponentBuilder builder) {
    // Order matters only because each factory takes providers created above it: model inputs
    // first, then the model, then the presenter. No AppComponent method runs here, since every
    // provider is lazy.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.pushSwitchModelProvider = DoubleCheck.provider(PushSwitchModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter gets the memoized model and is itself memoized, so one presenter and one model
    // exist per component.
    this.pushSwitchPresenterProvider = DoubleCheck.provider(PushSwitchPresenter_Factory.create((Provider) pushSwitchModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(SettingsActivity activity) {
    injectSettingsActivity(activity);
  }

  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    // Both calls get the same presenter because of DoubleCheck, so the base activity field and the
    // second injector point at one object. The first inject is what creates it.
    BaseActivity_MembersInjector.injectMPresenter(instance, pushSwitchPresenterProvider.get());
    PresenterActivityInjector.injectPresenter(instance, pushSwitchPresenterProvider.get());
    return instance;
  }

  private static final class PushSwitchComponentBuilder implements PushSwitchComponent.Builder {
    public AppComponent appComponent;

    public PushSwitchContract.View view;

    public PushSwitchComponentBuilder() {}

    @Override
    public PushSwitchComponentBuilder appComponent(AppComponent appComponent) {
      // A null argument is rejected at once with a NullPointerException, before build is ever
      // called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PushSwitchComponentBuilder view(PushSwitchContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PushSwitchComponent build() {
      // appComponent is checked first, so when both values are missing the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(PushSwitchContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerPushSwitchComponent(this);
    }
  }

  /**
   * Like the five providers below it, this one keeps no cached value and asks the AppComponent on
   * every get. A null from the component throws NullPointerException with the given message.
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
      // Read at the moment the presenter is first created, so the presenter keeps whatever handler
      // the AppComponent returned then.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
