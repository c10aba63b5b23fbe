/*
 * Supplies StepFindFragment with its presenter using providers that initialize prepares once per
 * component. Thin adapter classes fetch each app-wide dependency from AppComponent whenever get is
 * called. DoubleCheck wraps the model and presenter providers so each exists at most once per
 * component. The model is made from the repository manager, Gson and application. The presenter is
 * made from that model, the bound AreaView, the error handler, application, image loader and app
 * manager. inject only reads the presenter provider and sets its value on the fragment.
 */
package com.hy.jk.weather.modules.city.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.hy.jk.weather.modules.city.mvp.model.StepFindModel;
import com.hy.jk.weather.modules.city.mvp.model.StepFindModelFactory;
import com.hy.jk.weather.modules.city.mvp.presenter.StepFindPresenter;
import com.hy.jk.weather.modules.city.mvp.presenter.StepFindPresenterFactory;
import com.hy.jk.weather.modules.city.mvp.ui.fragment.StepFindFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import app.city.AreaContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStepFindComponent implements StepFindComponent {
  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds a single StepFindModel for this component, because initialize wraps it in DoubleCheck.
   */
  private Provider<StepFindModel> stepFindModelProvider;

  private Provider<AreaContract.AreaView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<StepFindPresenter> stepFindPresenterProvider;

  private DaggerStepFindComponent(AppComponent component, AreaContract.AreaView view) {
    initialize(component, view);
  }

  public static StepFindComponentBuilder builder() {
    return new StepFindComponentBuilderImpl();
  }

  private void initialize(final AppComponent component, final AreaContract.AreaView view) {
    // These leaf providers must be set before the factory create calls, because those calls
    // receive the field values as they are at that moment. A field still null would be passed in
    // as null.
    this.repositoryManagerProvider = new StepFindRepositoryManagerProvider(component);
    this.gsonProvider = new StepFindGsonProvider(component);
    this.applicationProvider = new StepFindApplicationProvider(component);
    // The first get constructs StepFindModel, and every later get on this component returns that
    // same object.
    this.stepFindModelProvider = DoubleCheck.provider(StepFindModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // A provider over the exact AreaView given to the builder; no new view is ever made.
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new StepFindRxErrorHandlerProvider(component);
    this.imageLoaderProvider = new StepFindImageLoaderProvider(component);
    this.appManagerProvider = new StepFindAppManagerProvider(component);
    // applicationProvider feeds both the model and the presenter. With DoubleCheck, injecting a
    // second StepFindFragment through this same component gives it the same presenter, which still
    // works with the AreaView bound at build time.
    this.stepFindPresenterProvider = DoubleCheck.provider(StepFindPresenterFactory.create(stepFindModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(StepFindFragment fragment) {
    injectStepFindFragment(fragment);
  }

  @CanIgnoreReturnValue
  private StepFindFragment injectStepFindFragment(StepFindFragment instance) {
    // The first call here builds the presenter and, through it, the model.
    BaseFragment_MembersInjector.injectMPresenter(instance, stepFindPresenterProvider.get());
    return instance;
  }

  public static final class StepFindComponentBuilderImpl implements StepFindComponentBuilder {
    private AppComponent component;

    private AreaContract.AreaView view;

    private StepFindComponentBuilderImpl() {
    }

    @Override
    public StepFindComponentBuilderImpl appComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public StepFindComponentBuilderImpl view(AreaContract.AreaView view) {
      // Rejects null immediately with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public StepFindComponent build() {
      // If view or appComponent is missing, build throws IllegalStateException.
      Preconditions.checkBuilderRequirement(view, AreaContract.AreaView.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DaggerStepFindComponent(component, view);
    }
  }

  public static class StepFindGsonProvider implements Provider<Gson> {
    private final AppComponent component;

    public StepFindGsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      // Queries AppComponent on each call with no caching, and a null result throws
      // NullPointerException with this message. The five other provider classes in this component
      // follow the same pattern.
      return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class StepFindRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    public StepFindRepositoryManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class StepFindApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    public StepFindApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class StepFindImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent component;

    public StepFindImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class StepFindAppManagerProvider implements Provider<AppManager> {
    private final AppComponent component;

    public StepFindAppManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class StepFindRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    public StepFindRxErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
