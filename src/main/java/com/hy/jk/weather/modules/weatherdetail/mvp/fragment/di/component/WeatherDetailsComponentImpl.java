/*
 * Builds the detail fragment's presenter from AppComponent services and a caller-supplied
 * Hours24View, then hands it to the fragment. The Builder collects the view and the AppComponent,
 * build() checks that both are set, and the constructor runs initialize once to chain the
 * providers. Four small adapters read the repository manager, Gson, Application and error handler
 * from AppComponent. A cached model provider feeds a cached presenter provider, and inject pushes
 * that presenter into the fragment. Because the model and presenter are cached per component,
 * every fragment injected through one component instance shares a single presenter.
 */
package com.hy.jk.weather.modules.weatherdetail.mvp.fragment.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.hy.jk.weather.modules.weatherdetail.mvp.fragment.mvp.model.WeatherdetailsModel;
import com.hy.jk.weather.modules.weatherdetail.mvp.fragment.mvp.model.WeatherdetailsModelFactory;
import com.hy.jk.weather.modules.weatherdetail.mvp.fragment.mvp.presenter.WeatherdetailsPresenter;
import com.hy.jk.weather.modules.weatherdetail.mvp.fragment.mvp.presenter.WeatherdetailsPresenterFactory;
import com.hy.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment.WeatherDetailsFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import app.weather.hours24.Hours24Contract.Hours24View;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeatherDetailsComponentImpl implements WeatherDetailsComponent {
    /**
     * These providers are assigned only in initialize, which the constructor calls, so they are
     * all set before inject can run.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<WeatherdetailsModel> weatherdetailsModelProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<Hours24View> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<WeatherdetailsPresenter> weatherdetailsPresenterProvider;

    private WeatherDetailsComponentImpl(AppComponent appComponent, Hours24View view) {
        initialize(appComponent, view);
    }

    public static WeatherDetailsComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final Hours24View view) {
        // The adapter providers call AppComponent on every get(), so nothing is read from it until
        // the model or presenter is first built.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck keeps the first model it builds, so the presenter and any later request
        // reuse one model per component.
        this.weatherdetailsModelProvider = DoubleCheck.provider(WeatherdetailsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The view passed to the builder is wrapped as it is, and every get() returns that same
        // instance.
        this.viewProvider = InstanceFactory.create(view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        // The raw cast lets the model provider stand where the factory expects a Provider of
        // Hours24Model. The presenter is cached with DoubleCheck, the same way as the model.
        this.weatherdetailsPresenterProvider = DoubleCheck.provider(WeatherdetailsPresenterFactory.create((Provider) weatherdetailsModelProvider, viewProvider, rxErrorHandlerProvider));
    }

    @CanIgnoreReturnValue
    private WeatherDetailsFragment injectFragment(WeatherDetailsFragment instance) {
        // The first call builds the model and then the presenter; later calls reuse the cached
        // presenter.
        BaseFragment_MembersInjector.injectMPresenter(instance, weatherdetailsPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(final WeatherDetailsFragment fragment) {
        injectFragment(fragment);
    }

    public static final class Builder implements WeatherDetailsComponent.Builder {
        private AppComponent appComponent;
        private Hours24View view;

        private Builder() {
        }

        @Override
        public Builder view(final Hours24View view) {
            // A null view fails here with a NullPointerException rather than later at build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(final AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public WeatherDetailsComponent build() {
            // Throws IllegalStateException if either setter was never called.
            Preconditions.checkBuilderRequirement(view, Hours24View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new WeatherDetailsComponentImpl(appComponent, view);
        }
    }

    /**
     * Adapts AppComponent.repositoryManager() to a Provider. GsonProvider, ApplicationProvider and
     * RxErrorHandlerProvider below do the same for their AppComponent methods.
     */
    public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        public RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Fails with a NullPointerException carrying this message if AppComponent returns
            // null.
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
}
