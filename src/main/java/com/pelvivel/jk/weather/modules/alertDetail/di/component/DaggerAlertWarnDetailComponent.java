/*
 * Builds the presenter for AlertWarnDetailActivity from services supplied by an AppComponent and a
 * view given at build time, then hands that presenter to the activity. Callers go builder(),
 * appComponent(...), view(...), build(), then inject(activity). initialize turns each AppComponent
 * service into a Provider and feeds them to the model and presenter factories. It wraps both
 * factories in DoubleCheck, so one component creates at most one model and one presenter.
 */
package com.pelvivel.jk.weather.modules.alertDetail.di.component;

import android.app.Application;

import app.base.injection.PresenterActivityInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.contract.AlertWarnDetailContract;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.model.AlertWarnDetailModel;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.model.AlertWarnDetailModel_Factory;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.presenter.AlertWarnDetailPresenter;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.presenter.AlertWarnDetailPresenter_Factory;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.activity.AlertWarnDetailActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAlertWarnDetailComponent implements AlertWarnDetailComponent {
  /**
   * Each provider field is assigned once in initialize. The six AppComponent-backed ones fetch
   * afresh on every get(), while the model and presenter ones cache.
   */
  public AppManagerProvider appManagerProvider;

  public Provider<AlertWarnDetailModel> alertWarnDetailModelProvider;

  public GsonProvider gsonProvider;

  public ApplicationProvider applicationProvider;

  public ImageLoaderProvider imageLoaderProvider;

  public Provider<AlertWarnDetailContract.View> viewProvider;

  public Provider<AlertWarnDetailPresenter> alertWarnDetailPresenterProvider;

  public RepositoryManagerProvider repositoryManagerProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Expects a Builder whose build() has already checked that both inputs are set.
   */
  public DaggerAlertWarnDetailComponent(Builder builder) {

    initialize(builder);
  }

  public static AlertWarnDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider field must be assigned before it is passed to a factory, because
   * the factory keeps the reference it receives and a field not yet assigned would still be null.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes this provider create the model on the first get() and return that same
    // instance for the life of this component.
    this.alertWarnDetailModelProvider =
        DoubleCheck.provider(
            AlertWarnDetailModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view given to the builder is wrapped as a provider that returns that same object each
    // time.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter takes the cached model provider, so any presenter this component makes uses
    // one shared model; the presenter is cached the same way.
    this.alertWarnDetailPresenterProvider =
        DoubleCheck.provider(
            AlertWarnDetailPresenter_Factory.create(
                (Provider) alertWarnDetailModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(AlertWarnDetailActivity activity) {
    injectAlertWarnDetailActivity(activity);
  }

  private AlertWarnDetailActivity injectAlertWarnDetailActivity(AlertWarnDetailActivity instance) {
    // get() is called twice, but DoubleCheck returns one instance, so both injection points
    // receive the same presenter; the first call builds it, and the model too if it is not built
    // yet.
    BaseActivity_MembersInjector.injectMPresenter(instance, alertWarnDetailPresenterProvider.get());
    PresenterActivityInjector.injectPresenter(instance, alertWarnDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; the setters reject null at once with a NullPointerException
   * from Preconditions, and calling a setter again replaces the earlier value.
   */
  private static final class Builder implements AlertWarnDetailComponent.Builder {
    public AppComponent appComponent;

    public AlertWarnDetailContract.View view;

    public Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(AlertWarnDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AlertWarnDetailComponent build() {
      // A missing setter call fails here with IllegalStateException rather than later, during
      // injection.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            AlertWarnDetailContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerAlertWarnDetailComponent(this);
    }
  }

  /**
   * Each of the six nested providers delegates to the matching AppComponent method on every get()
   * and throws NullPointerException with the given message if that method returns null; none of
   * them caches.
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

  /**
   * Both the model and the presenter factory take this provider, so each gets the Application from
   * the same AppComponent call.
   */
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
}
