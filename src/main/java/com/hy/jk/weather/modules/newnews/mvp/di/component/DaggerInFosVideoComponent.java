/*
 * Builds one shared presenter for the three video fragment types from objects exposed by an
 * AppComponent and a view handed to the builder. builder() returns a Builder that needs both the
 * view and the AppComponent before build(). The constructor runs initialize, which chains
 * providers so the videos model is built from the repository manager, Gson and Application, and
 * the presenter from that model, the view, the error handler, the Application and the AppManager.
 * Each of the three inject overloads routes to its own helper, but all helpers read the same
 * memoized presenter provider, so the fragments injected by one component share one presenter.
 */
package com.hy.jk.weather.modules.newnews.mvp.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import app.base.injection2.AppBaseFragmentMembersInjector;
import app.mvp.contract2.VideoContract;
import di.VideosModelFactory;
import com.hy.jk.weather.modules.newnews.mvp.model.VideosModel;
import com.hy.jk.weather.modules.newnews.mvp.presenter.InFosVideoPresenter;
import com.hy.jk.weather.modules.newnews.mvp.presenter.InFosVideoPresenterFactory;
import com.hy.jk.weather.modules.newnews.mvp.ui.fragment.HotInFosVideoFragment;
import com.hy.jk.weather.modules.newnews.mvp.ui.fragment.InFosVideoFragment;
import com.hy.jk.weather.modules.newnews.mvp.ui.fragment.MajorInFosVideoFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerInFosVideoComponent implements InFosVideoComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<VideoContract.VideoView> viewProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Memoized with DoubleCheck: the model is created on the first get(), and later calls return
   * that object.
   */
  private Provider<VideosModel> getVideosModelProvider;

  /**
   * Memoized too, so the presenter is created once per component instance and reused by every
   * inject overload.
   */
  private Provider<InFosVideoPresenter> inFosVideoPresenterProvider;

  private DaggerInFosVideoComponent(Builder builder) {

    initialize(builder);

  }

  public static InFosVideoComponent.Builder builder() {
    return new Builder();
  }


  /**
   * Called once from the constructor. The factories keep the provider references they are given,
   * so each input provider has to be assigned before the line that passes it on; reordering would
   * leave a factory holding null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // No lookup on the AppComponent happens here; each wrapper asks the AppComponent only when its
    // get() is called.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // The view was already null-checked in the Builder; the wrapping provider returns that object
    // on every get().
    this.viewProvider = InstanceFactory.create(builder.view);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.getVideosModelProvider = DoubleCheck.provider(VideosModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.inFosVideoPresenterProvider = DoubleCheck.provider(InFosVideoPresenterFactory.create(getVideosModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  /**
   * Each overload picks a helper by the fragment's static type. The helpers differ only in
   * parameter type, and each hands the fragment the presenter cached in this component.
   */
  @Override
  public void inject(HotInFosVideoFragment fragment) {
    injectHotInFosVideoFragment(fragment);
      }

  @Override
  public void inject(InFosVideoFragment fragment) {
    injectInFosVideoFragment(fragment);
      }

  @Override
  public void inject(MajorInFosVideoFragment fragment) {
    injectMajorInFosVideoFragment(fragment);
      }


  @CanIgnoreReturnValue
  private HotInFosVideoFragment injectHotInFosVideoFragment(HotInFosVideoFragment instance) {
    // Both injectors read the memoized provider, so they receive the identical presenter; the same
    // object also reaches the other two fragment types if they are injected by this component.
    BaseFragment_MembersInjector.injectMPresenter(instance, inFosVideoPresenterProvider.get());
    AppBaseFragmentMembersInjector.injectPresenterField(instance, inFosVideoPresenterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private InFosVideoFragment injectInFosVideoFragment(InFosVideoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, inFosVideoPresenterProvider.get());
    AppBaseFragmentMembersInjector.injectPresenterField(instance, inFosVideoPresenterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MajorInFosVideoFragment injectMajorInFosVideoFragment(MajorInFosVideoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, inFosVideoPresenterProvider.get());
    AppBaseFragmentMembersInjector.injectPresenterField(instance, inFosVideoPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs. Setters can run in either order, and each rejects null at once
   * with a NullPointerException.
   */
  public static final class Builder implements InFosVideoComponent.Builder {
    private AppComponent appComponent;

    private VideoContract.VideoView view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(VideoContract.VideoView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * A missing view or AppComponent makes checkBuilderRequirement throw IllegalStateException
     * before any provider exists. A successful call creates a separate component, so its model and
     * presenter are not shared with components from other build() calls.
     */
    @Override
    public InFosVideoComponent build() {
      Preconditions.checkBuilderRequirement(view, VideoContract.VideoView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInFosVideoComponent(this);
    }
  }

  /**
   * Turns the AppComponent's appManager() into a Provider. get() calls the component method each
   * time and throws NullPointerException with the given message on a null result. The classes
   * below repeat this pattern for application(), gson(), repositoryManager() and rxErrorHandler().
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
