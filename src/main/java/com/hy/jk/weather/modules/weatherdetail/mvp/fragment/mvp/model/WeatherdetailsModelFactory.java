/*
 * Builds a new WeatherdetailsModel each time get() is called. The repository manager goes to the
 * constructor, then Gson and Application are written into its fields through
 * WeatherdetailsModelMembersInjector. The component wraps this factory in a caching provider, so
 * in practice one model is made per component.
 */
package com.hy.jk.weather.modules.weatherdetail.mvp.fragment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherdetailsModelFactory implements Factory<WeatherdetailsModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public WeatherdetailsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static WeatherdetailsModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new WeatherdetailsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Calls the constructor only; the caller must set the Gson and Application fields itself.
     */
    public static WeatherdetailsModel newWeatherdetailsModel(IRepositoryManager repositoryManager) {
        return new WeatherdetailsModel(repositoryManager);
    }

    @Override
    public WeatherdetailsModel get() {
        // The constructor runs first so the instance exists, and the two field writes follow. This
        // means the constructor itself cannot yet use mGson or mApplication.
        WeatherdetailsModel instance = newWeatherdetailsModel(repositoryManagerProvider.get());
        WeatherdetailsModelMembersInjector.injectMGson(instance, gsonProvider.get());
        WeatherdetailsModelMembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }
}
