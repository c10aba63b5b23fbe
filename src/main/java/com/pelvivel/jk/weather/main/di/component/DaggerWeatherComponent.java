/*
 * Assembles the dependencies for the activity screen: the builder takes a WeatherContract.View and
 * an AppComponent, initialize turns them into providers, and inject puts the presenter into a
 * HomeMainActivity. The small nested providers ask AppComponent for their value on each get. The
 * model and presenter providers are wrapped in DoubleCheck, so each is created once per component
 * and then shared. The model is built from the repository manager, Gson and the Application; the
 * presenter is built from the model, the view and four AppComponent values.
 */
package com.pelvivel.jk.weather.main.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelvivel.jk.weather.main.mvp.contract.WeatherContract;
import com.pelvivel.jk.weather.main.mvp.model.WeatherModel;
import com.pelvivel.jk.weather.main.mvp.model.WeatherModel_Factory;
import com.pelvivel.jk.weather.main.mvp.presenter.WeatherPresenter;
import com.pelvivel.jk.weather.main.mvp.presenter.WeatherPresenter_Factory;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWeatherComponent implements WeatherComponent {
  /**
   * Wrapped in DoubleCheck, so every get returns the one WeatherModel made on the first call.
   */
  public Provider<WeatherModel> weatherModelProvider;

  public Provider<WeatherContract.View> viewProvider;

  public RepositoryManagerProvider repositoryManagerProvider;

  public GsonProvider gsonProvider;

  public ApplicationProvider applicationProvider;

  public Provider<WeatherPresenter> weatherPresenterProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public ImageLoaderProvider imageLoaderProvider;

  public AppManagerProvider appManagerProvider;

  /**
   * Reached only through Builder.build, which has already checked that both inputs are set.
   */
  public DaggerWeatherComponent(Builder builder) {

      initialize(builder);
  }


  public static WeatherComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives the field values as they stand at the moment of the call.
   * The three providers the model needs must be assigned before the model factory, and the model,
   * view and other providers the presenter needs must be assigned before the presenter factory, or
   * the factory would capture null.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider =
            new ApplicationProvider(builder.appComponent);

    this.weatherModelProvider =
        DoubleCheck.provider(
            WeatherModel_Factory.create(
                repositoryManagerProvider, gsonProvider,applicationProvider));

    // The view passed to the builder is served unchanged on every get.
    this.viewProvider =
        InstanceFactory.create(builder.view);

      this.rxErrorHandlerProvider =
              new RxErrorHandlerProvider(
                      builder.appComponent);

    this.imageLoaderProvider =
            new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
            new AppManagerProvider(builder.appComponent);

    // Every activity injected through this component gets the same presenter instance from this
    // scoped provider.
    this.weatherPresenterProvider =
        DoubleCheck.provider(
            WeatherPresenter_Factory.create(
                weatherModelProvider, viewProvider,
                    rxErrorHandlerProvider,applicationProvider,
                    imageLoaderProvider, appManagerProvider));
  }


  private HomeMainActivity injectHomeMainActivity(HomeMainActivity instance) {
    // The first get here creates the presenter, and through it the model.
    BaseActivity_MembersInjector.injectMPresenter(instance, weatherPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(HomeMainActivity activity) {

      injectHomeMainActivity(activity);
  }

  /**
   * The setters return this for chaining; build may be called only after both setters have run.
   */
  private static final class Builder implements WeatherComponent.Builder {
    public WeatherContract.View view;

    public AppComponent appComponent;

    @Override
    public Builder view(WeatherContract.View view)  {
      // checkNotNull makes a null argument fail right away with a NullPointerException instead of
      // at build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WeatherComponent build() {
      // appComponent is checked first, so when both are missing the message names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      if (view == null) {
        throw new IllegalStateException(WeatherContract.View.class.getCanonicalName() + " must be set");
      }


      return new DaggerWeatherComponent(this);
    }


  }

    /**
     * Adapts AppComponent's rxErrorHandler accessor to the Provider interface the presenter
     * factory expects.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Nothing is cached: AppComponent is asked again on each get, and a null answer throws
            // a NullPointerException with the message shown.
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }


    /**
     * The Application from here goes to both the model factory and the presenter factory.
     */
    private static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        public final AppComponent appComponent;

        public ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }




  private static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the model factory; like the other adapters here, it holds only the AppComponent
   * reference.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
