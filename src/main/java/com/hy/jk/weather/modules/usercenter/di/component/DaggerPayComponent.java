/*
 * Builds the Dagger object graph for the payment screen. The builder collects an AppComponent and
 * the PayView, initialize wires providers that pull shared services from that AppComponent, and
 * inject hands a PayActivity its presenter. The model and presenter providers are wrapped in
 * DoubleCheck, so one PayModel and one PayPresenter are created per component and reused on every
 * later get. Setting up the graph calls no AppComponent method; those run only when a dependent
 * object is first built.
 */
package com.hy.jk.weather.modules.usercenter.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.hy.jk.weather.modules.usercenter.mvp.activity.PayActivity;
import com.hy.jk.weather.modules.usercenter.mvp.model.PayModel;
import com.hy.jk.weather.modules.usercenter.mvp.model.PayModel_Factory;
import com.hy.jk.weather.modules.usercenter.mvp.presenter.PayPresenter;
import com.hy.jk.weather.modules.usercenter.mvp.presenter.PayPresenter_Factory;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import app.account.mvp.PayContract;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPayComponent implements PayComponent {
  // Wraps the view given to the builder and returns that same instance on every get.
  private Provider<PayContract.PayView> view;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PayModel> payModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PayPresenter> presenterProvider;

  private DaggerPayComponent(AppComponent appComponentParam, PayContract.PayView viewParam) {

    initialize(appComponentParam, viewParam);

  }

  public static PayComponent.Builder builder() {
    return new PayComponentBuilder();
  }

  // Order matters here: a provider must be assigned before any factory that takes it is created.
  // For example, payModelProvider needs the repository, Gson and Application providers, and
  // presenterProvider needs payModelProvider and view.
  private void initialize(final AppComponent appComponentParam, final PayContract.PayView viewParam
      ) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck memoizes the factory, so the first get builds the PayModel and later gets return
    // that same object, with locking for concurrent callers.
    this.payModelProvider = DoubleCheck.provider(PayModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.view = InstanceFactory.create(viewParam);
    // These three are not passed to the model; they feed only the presenter.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter gets the shared model and the view, plus the same Application and Gson
    // providers the model uses.
    this.presenterProvider = DoubleCheck.provider(PayPresenter_Factory.create(payModelProvider, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, gsonProvider));
  }

  @Override
  public void inject(PayActivity activity) {
    injectPayActivity(activity);
  }

  @CanIgnoreReturnValue
  private PayActivity injectPayActivity(PayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Each setter rejects null at once with a NullPointerException.
  public static final class PayComponentBuilder implements PayComponent.Builder {
    private AppComponent appComponent;

    private PayContract.PayView view;

    private PayComponentBuilder() {
    }

    @Override
    public PayComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PayComponentBuilder view(PayContract.PayView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PayComponent build() {
      // build throws IllegalStateException for whichever of the two is still unset, and the view
      // is checked first, so when both are missing the error names PayView.
      Preconditions.checkBuilderRequirement(view, PayContract.PayView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPayComponent(appComponent,view);
    }
  }

  // Each adapter provider here forwards get to the matching AppComponent method on every call and
  // throws NullPointerException if that method returns null; none caches a value.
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
}
