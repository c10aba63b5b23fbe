/*
 * Wires the objects for the water detail screen. A Builder collects an AppComponent and the
 * screen's view, build() checks that both are set, and the constructor runs initialize to create
 * every provider. Each small provider class asks the AppComponent for one app-wide object on every
 * get() and rejects null. The model and presenter providers are wrapped in DoubleCheck, so each
 * component instance creates at most one model and one presenter. inject places that presenter
 * into the activity through BaseActivity_MembersInjector.
 */
package com.pelvivel.jk.weather.modules.waterDetail.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.contract.WaterDetailContract;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.model.WaterDetailModel;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.model.WaterDetailModel_Factory;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.presenter.WaterDetailPresenter;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.presenter.WaterDetailPresenter_Factory;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity.WaterDetailActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class DaggerWaterDetailComponent implements WaterDetailComponent {
  public AppManagerProvider appManagerProvider;

  public ApplicationProvider applicationProvider;

  /**
   * Always returns the same view instance that was passed to the builder.
   */
  public Provider<WaterDetailContract.View> viewProvider;

  public GsonProvider gsonProvider;

  public ImageLoaderProvider imageLoaderProvider;

  public RepositoryManagerProvider repositoryManagerProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<WaterDetailModel> waterDetailModelProvider;

  /**
   * Caches the presenter, so repeated inject calls on one component share the same instance.
   */
  public Provider<WaterDetailPresenter> waterDetailPresenterProvider;

  /**
   * Only Builder.build() calls this constructor, once appComponent and view have both been
   * checked.
   */
  public DaggerWaterDetailComponent(Builder builder) {

    initialize(builder);
  }

  public static WaterDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created before the factories that take them: the model needs the repository,
   * Gson and application providers, and the presenter needs the model provider plus the rest.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes the model lazy; it is first created when the presenter asks for it, and
    // that instance is then reused.
    this.waterDetailModelProvider = DoubleCheck.provider(WaterDetailModel_Factory.create(repositoryManagerProvider,
        gsonProvider,
        applicationProvider));
    // builder.view is non-null here because build() rejects a missing view.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw Provider cast drops the type argument so the model provider fits the factory's
    // parameter.
    this.waterDetailPresenterProvider = DoubleCheck.provider(WaterDetailPresenter_Factory.create((Provider) waterDetailModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(WaterDetailActivity activity) {
    injectWaterDetailActivity(activity);
  }

  private WaterDetailActivity injectWaterDetailActivity(WaterDetailActivity instance) {
    // The first get() creates the presenter, and with it the model, then stores the presenter in
    // the activity's mPresenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, waterDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null immediately, and calling it again replaces the earlier value; build()
   * reports a value that was never set with IllegalStateException.
   */
  private static final class Builder implements WaterDetailComponent.Builder {
    public AppComponent appComponent;

    public WaterDetailContract.View view;

    public Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(WaterDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public WaterDetailComponent build() {
      // Both checks run before construction, so initialize never sees a missing appComponent or
      // view.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(WaterDetailContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerWaterDetailComponent(this);
    }
  }

  /**
   * This provider and the ones below it hold the AppComponent and query it on every get() without
   * caching; the AppComponent decides whether the same object comes back each time.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Throws NullPointerException with this message if the AppComponent returns null.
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
