/*
 * Wires the Dagger graph for the user-center fragment. UserCenterComponentBuilder receives the
 * AppComponent and a HomeCenterView, initialize connects providers that fetch shared services from
 * the AppComponent, and inject places the presenter into a UserCenterFragment through the fragment
 * members injector. Both UserCenterModel and UserCenterPresenter sit behind DoubleCheck, so each
 * is made once per component and shared afterwards. No AppComponent method runs while the graph is
 * set up; each runs only when a dependent object is first created.
 */
package com.hy.jk.weather.modules.usercenter.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.hy.jk.weather.modules.usercenter.mvp.fragment.UserCenterFragment;
import com.hy.jk.weather.modules.usercenter.mvp.model.UserCenterModel;
import com.hy.jk.weather.modules.usercenter.mvp.model.UserCenterModel_Factory;
import com.hy.jk.weather.modules.usercenter.mvp.presenter.UserCenterPresenter;
import com.hy.jk.weather.modules.usercenter.mvp.presenter.UserCenterPresenter_Factory;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import app.account.mvp.HomeCenterContract;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUserCenterComponent implements UserCenterComponent {
  // Always yields the HomeCenterView instance passed to the builder.
  private Provider<HomeCenterContract.HomeCenterView> view;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<UserCenterModel> userCenterModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<UserCenterPresenter> presenterProvider;

  private DaggerUserCenterComponent(AppComponent appComponentParam,
      HomeCenterContract.HomeCenterView viewParam) {

    initialize(appComponentParam, viewParam);

  }

  public static UserCenterComponent.Builder builder() {
    return new UserCenterComponentBuilder();
  }

  // Each provider is created before the factory that consumes it. userCenterModelProvider depends
  // on the repository, Gson and Application providers, and presenterProvider depends on
  // userCenterModelProvider and view.
  private void initialize(final AppComponent appComponentParam,
      final HomeCenterContract.HomeCenterView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // With DoubleCheck, the model is constructed on the first get and returned unchanged
    // afterwards, even when several threads ask at once.
    this.userCenterModelProvider = DoubleCheck.provider(UserCenterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.view = InstanceFactory.create(viewParam);
    // The model does not use these three; only the presenter factory does.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter shares the Application and Gson providers with the model and receives the
    // memoized model itself.
    this.presenterProvider = DoubleCheck.provider(UserCenterPresenter_Factory.create(userCenterModelProvider, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, gsonProvider));
  }

  @Override
  public void inject(UserCenterFragment fragment) {
    injectUserCenterFragment(fragment);
  }

  @CanIgnoreReturnValue
  private UserCenterFragment injectUserCenterFragment(UserCenterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Either setter throws NullPointerException immediately when handed null.
  public static final class UserCenterComponentBuilder implements UserCenterComponent.Builder {
    private AppComponent appComponent;

    private HomeCenterContract.HomeCenterView view;

    private UserCenterComponentBuilder() {
    }

    @Override
    public UserCenterComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public UserCenterComponentBuilder view(HomeCenterContract.HomeCenterView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public UserCenterComponent build() {
      // build throws IllegalStateException for a missing view or AppComponent, checking the view
      // first, so with both missing the message names HomeCenterView.
      Preconditions.checkBuilderRequirement(view, HomeCenterContract.HomeCenterView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserCenterComponent(appComponent,view);
    }
  }

  // Every adapter provider below calls its AppComponent method afresh on each get and throws
  // NullPointerException if the result is null.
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
