/*
 * Wires the feedback screen's objects. The nested builder collects an AppComponent and the
 * feedback view, build() constructs the component, and initialize() chains providers: the model
 * factory reads from AppComponent-backed providers, and the presenter factory reads from the model
 * provider, the bound view and more AppComponent-backed providers. inject() then asks the cached
 * presenter provider for its instance and stores it in the activity's mPresenter. The model and
 * the presenter are each created once per component instance, while app-level values are fetched
 * from AppComponent whenever their provider is read.
 */
package com.hy.jk.weather.modules.feedback.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.hy.jk.weather.modules.feedback.mvp.model.FeedBackModel;
import com.hy.jk.weather.modules.feedback.mvp.model.FeedBackModelFactory;
import com.hy.jk.weather.modules.feedback.mvp.presenter.FeedBackPresenter;
import com.hy.jk.weather.modules.feedback.mvp.presenter.FeedBackPresenterFactory;
import com.hy.jk.weather.modules.feedback.mvp.ui.activity.FeedBackActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import feedback.FeedbackContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFeedBackComponent implements FeedBackComponent {
  // Each provider field is assigned exactly once, in initialize(); get() is first called on them
  // only when inject() runs.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<FeedBackModel> feedBackModelProvider;

  // Holds the view passed to the builder; every get() returns that same object.
  private Provider<FeedbackContract.FeedbackView> feedBackViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<FeedBackPresenter> feedBackPresenterProvider;

  // Private so instances come only from FeedBackComponentBuilder.build(), which has already
  // rejected missing arguments.
  private DaggerFeedBackComponent(AppComponent appComponentParam, FeedbackContract.FeedbackView feedBackViewParam) {
    initialize(appComponentParam, feedBackViewParam);
  }

  public static FeedBackComponent.Builder builder() {
    return new FeedBackComponentBuilder();
  }

  // Order matters here: each provider must be assigned before it is passed to a factory below, or
  // that factory would capture null and fail on its first get().
  private void initialize(final AppComponent appComponentParam,
      final FeedbackContract.FeedbackView feedBackViewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck makes the first get() build the model and every later get() on this component
    // return that same model.
    this.feedBackModelProvider = DoubleCheck.provider(FeedBackModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.feedBackViewProvider = InstanceFactory.create(feedBackViewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The raw cast lets the FeedBackModel provider stand where the factory declares a provider of
    // the contract's model type, without a compile-time check. DoubleCheck again keeps a single
    // presenter per component.
    this.feedBackPresenterProvider = DoubleCheck.provider(FeedBackPresenterFactory.create((Provider) feedBackModelProvider, feedBackViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(FeedBackActivity activity) {
    injectFeedBackActivity(activity);
  }

  @CanIgnoreReturnValue
  private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
    // The presenter, and through it the model, is built on the first inject call; injecting a
    // second activity with the same component hands it the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, feedBackPresenterProvider.get());
    return instance;
  }

  public static final class FeedBackComponentBuilder implements FeedBackComponent.Builder {
    private FeedbackContract.FeedbackView view;

    private AppComponent appComponent;

    private FeedBackComponentBuilder() {
    }

    @Override
    public FeedBackComponentBuilder feedBackView(FeedbackContract.FeedbackView view) {
      // Null is rejected here with a NullPointerException rather than later at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FeedBackComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FeedBackComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      Preconditions.checkBuilderRequirement(view, FeedbackContract.FeedbackView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFeedBackComponent(appComponent, view);
    }
  }

  // Each of these nested providers holds the AppComponent and forwards every get() to the matching
  // accessor, with no caching; a null result throws a NullPointerException carrying the message
  // shown.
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
}
