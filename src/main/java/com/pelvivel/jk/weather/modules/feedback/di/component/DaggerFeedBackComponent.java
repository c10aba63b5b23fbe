/*
 * Wires the feedback screen's object graph. Builder collects an AppComponent and the view, and
 * build checks that both are set. initialize then chains Providers: FeedBackModel is built from
 * the app-wide repository manager, Gson and Application, and FeedBackPresenter from that model,
 * the view and further app-wide services. Model and presenter are wrapped in DoubleCheck, so each
 * is created once per component and then reused. inject hands that single presenter to the
 * activity through two injector calls.
 */
package com.pelvivel.jk.weather.modules.feedback.di.component;

import android.app.Application;

import app.base.injection.PresenterActivityInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelvivel.jk.weather.modules.feedback.mvp.contract.FeedBackContract;
import com.pelvivel.jk.weather.modules.feedback.mvp.model.FeedBackModel;
import com.pelvivel.jk.weather.modules.feedback.mvp.model.FeedBackModel_Factory;
import com.pelvivel.jk.weather.modules.feedback.mvp.presenter.FeedBackPresenter;
import com.pelvivel.jk.weather.modules.feedback.mvp.presenter.FeedBackPresenter_Factory;
import com.pelvivel.jk.weather.modules.feedback.mvp.ui.activity.FeedBackActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerFeedBackComponent implements FeedBackComponent {
  public RepositoryManagerProvider repositoryManagerProvider;

  public GsonProvider gsonProvider;

  public ApplicationProvider applicationProvider;

  /**
   * Scoped through DoubleCheck in initialize, so every get on this component returns the same
   * model.
   */
  public Provider<FeedBackModel> feedBackModelProvider;

  /**
   * Wraps the view instance handed to the Builder; Dagger never constructs it.
   */
  public Provider<FeedBackContract.View> viewProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public ImageLoaderProvider imageLoaderProvider;

  public AppManagerProvider appManagerProvider;

  /**
   * Scoped like the model, so both injection calls in injectFeedBackActivity receive one
   * presenter.
   */
  public Provider<FeedBackPresenter> feedBackPresenterProvider;

  /**
   * Reached through Builder.build, which has already checked that both inputs are set.
   */
  public DaggerFeedBackComponent(Builder builder) {
    initialize(builder);
  }

  public static FeedBackComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These app-level providers call into appComponent on each get rather than caching the result
    // here.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Must be assigned before the presenter factory below is created, because that factory
    // captures this provider reference; reordering would capture null.
    this.feedBackModelProvider =
        DoubleCheck.provider(
            FeedBackModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // InstanceFactory returns the same view on every get and rejects a null view.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // applicationProvider is shared with the model's factory, so both read the same AppComponent.
    this.feedBackPresenterProvider =
        DoubleCheck.provider(
            FeedBackPresenter_Factory.create(
                (Provider) feedBackModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
    // Both get calls return the same presenter because of DoubleCheck, so the two injectors
    // receive one instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, feedBackPresenterProvider.get());
    PresenterActivityInjector.injectPresenter(instance, feedBackPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(FeedBackActivity activity) {
    injectFeedBackActivity(activity);
  }

  /**
   * Collects the two required inputs. The setters reject null immediately, and build rejects a
   * missing input, so a component never starts without both.
   */
  private static final class Builder implements FeedBackComponent.Builder {
    public AppComponent appComponent;

    public FeedBackContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Preconditions.checkNotNull throws NullPointerException, so a null argument fails here
      // rather than at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(FeedBackContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FeedBackComponent build() {
      // Catches setters that were never called, which the null checks in the setters cannot
      // detect.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(FeedBackContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedBackComponent(this);
    }
  }

  /**
   * Each of these nested providers calls one AppComponent method per get. If that method returns
   * null, it throws NullPointerException with the given message.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get(){
      return Preconditions.checkNotNull(appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get(){
      return Preconditions.checkNotNull(appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get(){
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get(){
      return Preconditions.checkNotNull(appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get(){
      return Preconditions.checkNotNull(appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the repository manager to FeedBackModel's factory.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get(){
      return Preconditions.checkNotNull(appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
