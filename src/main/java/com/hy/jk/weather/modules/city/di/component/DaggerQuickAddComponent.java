/*
 * Wires QuickAddFragment's presenter through providers that initialize sets up once per component.
 * Small provider classes read the repository manager, Gson, application, image loader, app manager
 * and error handler from AppComponent on every get. The model and presenter providers are wrapped
 * in DoubleCheck, so each component creates them once and reuses them. inject asks the presenter
 * provider for its value and hands it to the fragment. The component is made through the builder,
 * which requires both the view and the AppComponent.
 */
package com.hy.jk.weather.modules.city.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.hy.jk.weather.modules.city.mvp.model.QuickAddModel;
import com.hy.jk.weather.modules.city.mvp.model.QuickAddModelFactory;
import com.hy.jk.weather.modules.city.mvp.presenter.QuickAddPresenter;
import com.hy.jk.weather.modules.city.mvp.presenter.QuickAddPresenterFactory;
import com.hy.jk.weather.modules.city.mvp.ui.fragment.QuickAddFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import app.city.AttentionCityContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerQuickAddComponent implements QuickAddComponent {
  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck by initialize, so all requests through this component share one
   * QuickAddModel.
   */
  private Provider<QuickAddModel> quickAddModelProvider;

  private Provider<AttentionCityContract.AttentionCityView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<QuickAddPresenter> quickAddPresenterProvider;

  private DaggerQuickAddComponent(AppComponent component,
      AttentionCityContract.AttentionCityView view) {
    initialize(component, view);
  }

  public static QuickAddComponentBuilder builder() {
    return new QuickAddComponentBuilderImpl();
  }

  private void initialize(final AppComponent component,
      final AttentionCityContract.AttentionCityView view) {
    // The leaf providers are assigned first because the factory create calls below receive these
    // fields as they are at that moment. Reordering them would pass null into the factories.
    this.repositoryManagerProvider = new RepositoryManagerProvider(component);
    this.gsonProvider = new GsonProvider(component);
    this.applicationProvider = new ApplicationProvider(component);
    // The first get builds the model from the three providers, and later gets return that same
    // instance.
    this.quickAddModelProvider = DoubleCheck.provider(QuickAddModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the view given to the builder; every get returns that same view object.
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(component);
    this.imageLoaderProvider = new ImageLoaderProvider(component);
    this.appManagerProvider = new AppManagerProvider(component);
    // The presenter shares applicationProvider with the model. Because of DoubleCheck, injecting
    // two QuickAddFragment instances with one component gives both the same presenter and model.
    this.quickAddPresenterProvider = DoubleCheck.provider(QuickAddPresenterFactory.create(quickAddModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(QuickAddFragment fragment) {
    injectQuickAddFragment(fragment);
  }

  @CanIgnoreReturnValue
  private QuickAddFragment injectQuickAddFragment(QuickAddFragment instance) {
    // Only the first call to get constructs the model and presenter; later injections reuse them.
    BaseFragment_MembersInjector.injectMPresenter(instance, quickAddPresenterProvider.get());
    return instance;
  }

  public static final class QuickAddComponentBuilderImpl implements QuickAddComponentBuilder {
    private AppComponent component;

    private AttentionCityContract.AttentionCityView view;

    private QuickAddComponentBuilderImpl() {
    }

    @Override
    public QuickAddComponentBuilderImpl appComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public QuickAddComponentBuilderImpl view(AttentionCityContract.AttentionCityView view) {
      // A null view throws NullPointerException immediately.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public QuickAddComponent build() {
      // build throws IllegalStateException naming the missing type if view or appComponent was not
      // supplied.
      Preconditions.checkBuilderRequirement(view, AttentionCityContract.AttentionCityView.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DaggerQuickAddComponent(component, view);
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    private final AppComponent component;

    public GsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      // Looks up Gson from AppComponent on every call with no caching, and throws
      // NullPointerException with this message if the result is null. The other provider classes
      // below follow the same pattern for their types.
      return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    public RepositoryManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    public ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent component;

    public ImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent component;

    public AppManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    public RxErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
