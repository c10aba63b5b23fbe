/*
 * Creates a WeatherdetailsPresenter on every get(). The model and view come from their providers
 * into the constructor, then the RxErrorHandler is written into the presenter's field. The
 * component supplies a cached model provider and the fixed view, and it caches this factory's
 * result, so normally one presenter is built per component.
 */
package com.hy.jk.weather.modules.weatherdetail.mvp.fragment.mvp.presenter;

import dagger.internal.Factory;

import app.weather.hours24.Hours24Contract.Hours24Model;
import app.weather.hours24.Hours24Contract.Hours24View;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeatherdetailsPresenterFactory implements Factory<WeatherdetailsPresenter> {
    private final Provider<Hours24Model> modelProvider;
    private final Provider<Hours24View> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    public WeatherdetailsPresenterFactory(Provider<Hours24Model> modelProvider, Provider<Hours24View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    }

    public static WeatherdetailsPresenterFactory create(Provider<Hours24Model> modelProvider, Provider<Hours24View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
        return new WeatherdetailsPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider);
    }

    public static WeatherdetailsPresenter newWeatherdetailsPresenter(Hours24Model model, Hours24View view) {
        return new WeatherdetailsPresenter(model, view);
    }

    @Override
    public WeatherdetailsPresenter get() {
        // The model is requested before the view; with the component's cached model provider, it
        // is the same model every time.
        WeatherdetailsPresenter instance = newWeatherdetailsPresenter(modelProvider.get(), viewProvider.get());
        // The error handler is set after construction, so the presenter's constructor cannot rely
        // on it.
        WeatherdetailsPresenterMembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
        return instance;
    }
}
