/*
 * Builds the object graph for WeatherForecastActivity. It combines the VideoView given to the
 * builder with shared objects exposed by AppComponent. Providers are wired once in initialize: the
 * model is built from the repository manager, Gson and Application. The presenter is then built
 * from that model, the view, the error handler, the image loader and the app manager. inject hands
 * the presenter to the activity. Model and presenter are each created once per component instance
 * and reused on later inject calls.
 */
package com.hy.jk.weather.modules.forecast.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.hy.jk.weather.modules.forecast.mvp.model.WeatherForecastModel;
import com.hy.jk.weather.modules.forecast.mvp.presenter.WeatherForecastPresenter;
import com.hy.jk.weather.modules.forecast.mvp.presenter.WeatherForecastPresenter_Factory;
import com.hy.jk.weather.modules.forecast.mvp.ui.activity.WeatherForecastActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import model.ForecastModelModule_ProvideWeatherForecastModelFactory;
import app.weather.video.WeatherVideoContract;

public final class DaggerForecastComponent implements ForecastComponent {
    private Provider<Application> applicationProvider;

    private Provider<Gson> gsonProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<WeatherForecastModel> modelProvider;

    private Provider<WeatherVideoContract.VideoView> moduleProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<WeatherForecastPresenter> presenterProvider;

    /**
     * Only Builder.build calls this, after both required inputs have been checked for null.
     */
    private DaggerForecastComponent(AppComponent appComponent, WeatherVideoContract.VideoView module) {
        initialize(appComponent, module);
    }

    public static ForecastComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final WeatherVideoContract.VideoView module) {
        // These providers must be assigned before the create calls below. The factories capture
        // the provider references passed in, and a field still null at that point would be
        // captured as null.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck memoizes the result, so the first get builds the model and every later get
        // on this component returns that same instance.
        this.modelProvider = DoubleCheck.provider(ForecastModelModule_ProvideWeatherForecastModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Always yields the exact VideoView passed to the builder; nothing is constructed.
        this.moduleProvider = InstanceFactory.create(module);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // The raw Provider cast on modelProvider is what the unchecked suppression covers.
        // DoubleCheck makes the presenter a single instance per component, so injecting twice
        // gives the same presenter.
        this.presenterProvider = DoubleCheck.provider(WeatherForecastPresenter_Factory.create((Provider) modelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @CanIgnoreReturnValue
    private WeatherForecastActivity injectActivity(WeatherForecastActivity instance) {
        // Calling get here triggers lazy creation of the presenter, and through it the model, on
        // first injection.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(WeatherForecastActivity activity) {
        injectActivity(activity);
    }

    public static final class Builder implements ForecastComponent.Builder {
        private WeatherVideoContract.VideoView module;

        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public Builder setModule(WeatherVideoContract.VideoView module) {
            // Null is rejected immediately with a NullPointerException rather than being
            // discovered at build time.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ForecastComponent build() {
            // Fails with an exception naming the missing type if either setter was never called.
            Preconditions.checkBuilderRequirement(module, WeatherVideoContract.VideoView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerForecastComponent(appComponent, module);
        }
    }

    /**
     * Each provider below asks AppComponent on every get without caching. A null return throws a
     * NullPointerException with the message shown, since the component method is not declared
     * nullable.
     */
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
