/*
 * Implements LifeIndexActivityComponent: the builder collects an AppComponent and a
 * CityWeatherView, the constructor wires a chain of providers, and inject hands the activity its
 * presenter. Gson, Application, the repository manager and the other app-wide services are pulled
 * from AppComponent through small forwarding providers. The model and presenter are each created
 * at most once per component instance and then reused, so one component holds one activity's
 * object graph.
 */
package com.hy.jk.weather.modules.lifeindex.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.hy.jk.weather.modules.lifeindex.mvp.model.LifeIndexActivityModel;
import com.hy.jk.weather.modules.lifeindex.mvp.model.LifeIndexActivityModel_Factory;
import com.hy.jk.weather.modules.lifeindex.mvp.presenter.LifeIndexActivityPresenter;
import com.hy.jk.weather.modules.lifeindex.mvp.presenter.LifeIndexActivityPresenter_Factory;
import com.hy.jk.weather.modules.lifeindex.mvp.ui.activity.LifeIndexActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import app.home.mvp.CityWeatherContract;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LifeIndexActivityComponentImpl implements LifeIndexActivityComponent {

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Wrapped in DoubleCheck during initialize: the first get builds the model and every later get
     * returns that same object.
     */
    private Provider<LifeIndexActivityModel> lifeIndexActivityModelProvider;
    /**
     * 城市天气view
     */
    private Provider<CityWeatherContract.CityWeatherView> view;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<LifeIndexActivityPresenter> presenterProvider;

    /**
     * Private so instances come only from the builder, whose build has already checked both
     * arguments; all provider wiring happens once, here.
     */
    private LifeIndexActivityComponentImpl(AppComponent appComponentParam, CityWeatherContract.CityWeatherView viewParam) {

        initialize(appComponentParam, viewParam);

    }

    /**
     * Callers set view and appComponent on the returned builder, then call build.
     */
    public static LifeIndexActivityComponentBuilder builder() {
        return new LifeIndexActivityComponentImplBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(
            final AppComponent appComponentParam, final CityWeatherContract.CityWeatherView viewParam) {

        // The forwarding providers must be assigned before the factories below are created,
        // because each factory receives the field's current value; moving these lines later would
        // hand the factories null.
        repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);

        gsonProvider = new GsonProvider(appComponentParam);

        applicationProvider = new ApplicationProvider(appComponentParam);

        // DoubleCheck memoizes the factory, giving the model a single instance for the lifetime of
        // this component, which matches the activity scope.
        lifeIndexActivityModelProvider =
                DoubleCheck.provider(
                        LifeIndexActivityModel_Factory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));

        // Wraps the view already supplied to the builder so it can be passed where a Provider is
        // expected; its get returns that same instance every time.
        view = InstanceFactory.create(viewParam);

        rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

        imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

        appManagerProvider = new AppManagerProvider(appComponentParam);

        // The presenter is built from the memoized model provider and the view wrapper, and is
        // itself memoized, so the first inject creates it and later gets reuse it.
        presenterProvider =
                DoubleCheck.provider(
                        LifeIndexActivityPresenter_Factory.create(
                                lifeIndexActivityModelProvider,
                                view,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @CanIgnoreReturnValue
    private LifeIndexActivity injectLifeIndexActivity(LifeIndexActivity instance) {
        // Stores the presenter in the activity's mPresenter field; calling inject twice on one
        // component gives both activities the same presenter object.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(LifeIndexActivity activity) {
        injectLifeIndexActivity(activity);
    }

    /**
     * Each setter rejects null at once with a NullPointerException, and build throws
     * IllegalStateException if a setter was never called, so the component never receives a
     * missing dependency.
     */
    public static final class LifeIndexActivityComponentImplBuilder
            implements LifeIndexActivityComponentBuilder {

        private AppComponent appComponentParam;

        private CityWeatherContract.CityWeatherView viewParam;

        private LifeIndexActivityComponentImplBuilder() {}

        @Override
        public LifeIndexActivityComponentImplBuilder view(
                CityWeatherContract.CityWeatherView arg0) {
            this.viewParam = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public LifeIndexActivityComponentImplBuilder appComponent(AppComponent arg0) {
            this.appComponentParam = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public LifeIndexActivityComponent build() {
            // With both arguments unset, the view check runs first, so its error is the one
            // reported.
            Preconditions.checkBuilderRequirement(viewParam, CityWeatherContract.CityWeatherView.class);
            Preconditions.checkBuilderRequirement(appComponentParam, AppComponent.class);
            return new LifeIndexActivityComponentImpl(appComponentParam, viewParam);
        }
    }

    /**
     * Forwards to AppComponent.gson without caching; each get asks AppComponent again and throws
     * NullPointerException with the given message if it returns null.
     */
    public static class GsonProvider implements Provider<Gson> {

        private final AppComponent appComponent;

        public GsonProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same forwarding pattern as GsonProvider, for AppComponent.application; the model and
     * presenter factories both receive this provider.
     */
    public static class ApplicationProvider implements Provider<Application> {

        private final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to AppComponent.repositoryManager on every get, which only the model factory uses.
     */
    public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {

        private final AppComponent appComponent;

        public RepositoryManagerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to AppComponent.rxErrorHandler on every get; only the presenter factory receives
     * it.
     */
    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {

        private final AppComponent appComponent;

        public RxErrorHandlerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to AppComponent.imageLoader on every get, rejecting a null result.
     */
    public static class ImageLoaderProvider implements Provider<ImageLoader> {

        private final AppComponent appComponent;

        public ImageLoaderProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to AppComponent.appManager on every get; passed only to the presenter factory.
     */
    public static class AppManagerProvider implements Provider<AppManager> {

        private final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
