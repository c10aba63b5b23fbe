/*
 * Builds and holds the objects that the typhoon detail screen needs. The builder collects a view
 * and an AppComponent, rejects nulls and missing values, and passes both to the private
 * constructor, whose initialize step sets up one provider per dependency. App-wide objects are
 * looked up from AppComponent each time a provider's get runs. The model and presenter are wrapped
 * in DoubleCheck, so each is created at most once per component. inject then fetches that
 * presenter and hands it to the activity through BaseActivity_MembersInjector.
 */
package com.hy.jk.weather.modules.waterDetail.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.hy.jk.weather.modules.waterDetail.mvp.model.TyphoonDetailModel;
import com.hy.jk.weather.modules.waterDetail.mvp.model.TyphoonDetailModelModule;
import com.hy.jk.weather.modules.waterDetail.mvp.presenter.TyphoonDetailPresenter;
import com.hy.jk.weather.modules.waterDetail.mvp.presenter.TyphoonDetailPresenterFactory;
import com.hy.jk.weather.modules.waterDetail.mvp.ui.activity.TyphoonDetailActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import contracts.TyphoonContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TyphoonDetailComponentImpl implements TyphoonDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized provider: the first get builds the model from the repository manager, Gson and
   * Application, and every later get returns that same model.
   */
  private Provider<TyphoonDetailModel> typhoonDetailModelProvider;

  private Provider<TyphoonContract.TyphoonView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Also memoized, so two inject calls on one component give both activities the same presenter,
   * while two separately built components give two presenters.
   */
  private Provider<TyphoonDetailPresenter> typhoonDetailPresenterProvider;

  /**
   * Reachable only through the builder's build, which has already checked that both arguments are
   * set and non-null.
   */
  private TyphoonDetailComponentImpl(AppComponent appComponentParam,
      TyphoonContract.TyphoonView viewParam) {

    initialize(appComponentParam, viewParam);

  }

  public static TyphoonDetailComponent.Builder newBuilder() {
    return new TyphoonDetailComponentBuilder();
  }

  /**
   * Order matters here: each provider is assigned before any create call that takes it. The model
   * therefore receives the three app lookups, and the presenter receives the model, the view and
   * the remaining lookups. Moving a line further down would pass in a field that is still null.
   */
  private void initialize(final AppComponent appComponentParam,
      final TyphoonContract.TyphoonView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    this.typhoonDetailModelProvider = DoubleCheck.provider(TyphoonDetailModelModule.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));

    // The view is not looked up anywhere; this provider returns exactly the object that was given
    // to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);

    // Like the lookups above, these three only keep the AppComponent, and nothing is fetched until
    // the presenter is first built.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    this.typhoonDetailPresenterProvider = DoubleCheck.provider(TyphoonDetailPresenterFactory.create(
        typhoonDetailModelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider
        ));
  }

  @CanIgnoreReturnValue
  private TyphoonDetailActivity injectActivity(TyphoonDetailActivity instance) {
    // The first call here triggers building the model and the presenter. A failing AppComponent
    // lookup therefore surfaces now as a NullPointerException, not at build time.
    BaseActivity_MembersInjector.injectMPresenter(instance, typhoonDetailPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(TyphoonDetailActivity activity) {
    injectActivity(activity);
  }

  public static final class TyphoonDetailComponentBuilder implements TyphoonDetailComponent.Builder {
    private TyphoonContract.TyphoonView view;

    private AppComponent appComponent;

    private TyphoonDetailComponentBuilder() {
    }

    @Override
    public TyphoonDetailComponentBuilder appComponent(AppComponent appComponent) {
      // Preconditions.checkNotNull throws NullPointerException at once, so a null never reaches
      // build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TyphoonDetailComponentBuilder view(TyphoonContract.TyphoonView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TyphoonDetailComponent build() {
      // Throws IllegalStateException naming the type when a setter was never called. The view is
      // checked first, so if both are missing the error names the view.
      Preconditions.checkBuilderRequirement(view, TyphoonContract.TyphoonView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TyphoonDetailComponentImpl(appComponent, view);
    }
  }

  /**
   * Each adapter below keeps the AppComponent and calls its matching accessor on every get,
   * rejecting a null result with the message shown.
   */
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
