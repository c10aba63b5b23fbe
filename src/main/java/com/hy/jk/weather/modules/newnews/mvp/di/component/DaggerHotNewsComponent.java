/*
 * Builds the presenter for a HotNewsFragment from objects exposed by an AppComponent and a view
 * handed to the builder. builder() returns a Builder that needs both the view and the AppComponent
 * before build(). The constructor then runs initialize, which chains providers: the model comes
 * from the repository manager, Gson and Application, and the presenter from that model, the view,
 * the error handler, the Application and the AppManager. The model and presenter providers
 * memoize, so one component instance hands out a single presenter, and inject stores it into the
 * fragment through two injectors.
 */
package com.hy.jk.weather.modules.newnews.mvp.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import app.base.injection2.AppBaseFragmentMembersInjector;
import app.mvp.contract2.MvpContract;
import di.HotNewsModelFactory;
import com.hy.jk.weather.modules.newnews.mvp.model.HotNewsModel;
import com.hy.jk.weather.modules.newnews.mvp.presenter.HotNewsPresenter;
import com.hy.jk.weather.modules.newnews.mvp.presenter.HotNewsPresenterFactory;
import com.hy.jk.weather.modules.newnews.mvp.ui.fragment.HotNewsFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHotNewsComponent implements HotNewsComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<MvpContract.MvpView> viewProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Wrapped in DoubleCheck, so the model is created on the first get() and that same object is
   * returned by every later get() on this component.
   */
  private Provider<HotNewsModel> getHotNewsModelProvider;

  /**
   * Also memoized, so each inject on one component receives the same presenter, while a newly
   * built component creates its own.
   */
  private Provider<HotNewsPresenter> hotNewsPresenterProvider;

  private DaggerHotNewsComponent(Builder builder) {

    initialize(builder);

  }

  public static HotNewsComponent.Builder builder() {
    return new Builder();
  }


  /**
   * Runs once, from the constructor. Each factory call captures the provider objects passed to it,
   * so every input provider must be assigned before the line that uses it; moving a factory line
   * up would hand it a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The wrapper fetches nothing from the AppComponent here; each lookup happens later, whenever
    // the wrapper's get() runs.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // The view was null-checked by the Builder; the wrapping provider returns that same object on
    // every get().
    this.viewProvider = InstanceFactory.create(builder.view);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.getHotNewsModelProvider = DoubleCheck.provider(HotNewsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.hotNewsPresenterProvider = DoubleCheck.provider(HotNewsPresenterFactory.create(getHotNewsModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(HotNewsFragment fragment) {
    injectHotNewsFragment(fragment);
      }


  @CanIgnoreReturnValue
  private HotNewsFragment injectHotNewsFragment(HotNewsFragment instance) {
    // Both calls read the memoized provider, so the two injectors receive the identical presenter
    // object; an unmemoized provider would give them two separate presenters.
    BaseFragment_MembersInjector.injectMPresenter(instance, hotNewsPresenterProvider.get());
    AppBaseFragmentMembersInjector.injectPresenterField(instance, hotNewsPresenterProvider.get());
    return instance;
  }

  /**
   * Setters may be called in any order, and each throws NullPointerException at once when given
   * null.
   */
  public static final class Builder implements HotNewsComponent.Builder {
    private AppComponent appComponent;

    private MvpContract.MvpView view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MvpContract.MvpView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * A setter that was never called leaves its field null, so checkBuilderRequirement throws
     * IllegalStateException naming the missing type before any provider is created. Each
     * successful build() returns a new component with its own memoized model and presenter.
     */
    @Override
    public HotNewsComponent build() {
      Preconditions.checkBuilderRequirement(view, MvpContract.MvpView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHotNewsComponent(this);
    }
  }

  /**
   * Adapts the AppComponent's appManager() to a Provider. get() calls it every time and throws
   * NullPointerException with the given message if it returns null. The four classes below follow
   * the same pattern, each for its own component method.
   */
  public static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
