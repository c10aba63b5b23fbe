/*
 * Builds WeatherSharePresenter objects for Dagger, in two steps. get() first calls the constructor
 * with a model and a view taken from their providers. It then sets four more fields through the
 * static setters of WeatherSharePresenterMembersInjector. The constructor only stores the six
 * providers and resolves nothing. Every get() call asks all six providers for a value again, so
 * whether two presenters share a dependency depends on the providers.
 */
package com.hy.jk.weather.modules.share.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import contract.WeatherShareContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger Factory for WeatherSharePresenter; create() and the constructor do the same thing.
 */
public final class WeatherSharePresenterFactory implements Factory<WeatherSharePresenter> {
    private final Provider<WeatherShareContract.WeatherShareModel2> modelProvider;

    private final Provider<WeatherShareContract.WeatherShareContractView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public WeatherSharePresenterFactory(
            Provider<WeatherShareContract.WeatherShareModel2> modelProvider,
            Provider<WeatherShareContract.WeatherShareContractView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public WeatherSharePresenter get() {
        // The constructor call has to come first because the field setters need an existing
        // instance; only the model and the view go through the constructor.
        WeatherSharePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        // These fields are set after the constructor returns, so the presenter's constructor
        // cannot use them; the order matches injectMembers in the members injector.
        WeatherSharePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        WeatherSharePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        WeatherSharePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        WeatherSharePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static way to build the factory; it only passes the providers through to the constructor.
     */
    public static WeatherSharePresenterFactory create(
            Provider<WeatherShareContract.WeatherShareModel2> modelProvider,
            Provider<WeatherShareContract.WeatherShareContractView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new WeatherSharePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Uses no providers and does no field injection, so the returned presenter has its four
     * injected fields unset until something else sets them.
     */
    public static WeatherSharePresenter newInstance(WeatherShareContract.WeatherShareModel2 model,
                                                    WeatherShareContract.WeatherShareContractView view) {
        return new WeatherSharePresenter(model, view);
    }
}
