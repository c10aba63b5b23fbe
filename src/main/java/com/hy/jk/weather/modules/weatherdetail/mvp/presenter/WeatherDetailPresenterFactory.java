/*
 * Creates a WeatherDetailPresenter on each get() from six providers. The WeatherContract model and
 * view go into the constructor. The error handler, Application, image loader and app manager are
 * then written into its fields through WeatherDetailPresenterMembersInjector. The factory holds no
 * instance, so any caching must come from whatever wraps it.
 */
package com.hy.jk.weather.modules.weatherdetail.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import app.weather.contract.WeatherContract.Model;
import app.weather.contract.WeatherContract.View;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeatherDetailPresenterFactory implements Factory<WeatherDetailPresenter> {
    private final Provider<Model> modelProvider;
    private final Provider<View> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without calling them; no dependency is resolved until get().
     */
    public WeatherDetailPresenterFactory(Provider<Model> modelProvider, Provider<View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static WeatherDetailPresenterFactory create(Provider<Model> modelProvider, Provider<View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new WeatherDetailPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds with the model and view only, leaving the four injected fields for the caller to
     * fill.
     */
    public static WeatherDetailPresenter newWeatherDetailPresenter(Model model, View viewImpl) {
        return new WeatherDetailPresenter(model, viewImpl);
    }

    @Override
    public WeatherDetailPresenter get() {
        // The model is fetched before the view. Each field provider is then called once per get(),
        // so six provider calls are made for each presenter.
        WeatherDetailPresenter instance = newWeatherDetailPresenter(modelProvider.get(), viewProvider.get());
        // The field order here matches injectMembers in WeatherDetailPresenterMembersInjector, so
        // both paths leave the presenter in the same state.
        WeatherDetailPresenterMembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
        WeatherDetailPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
        WeatherDetailPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
        WeatherDetailPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
