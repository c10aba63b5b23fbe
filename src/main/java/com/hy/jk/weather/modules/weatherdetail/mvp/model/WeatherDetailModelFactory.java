/*
 * Builds a new WeatherDetailModel on every get(). The repository manager is passed to the
 * constructor, then Gson and Application are written into its fields by
 * WeatherDetailModelMembersInjector. It follows the same pattern as the fragment-level model
 * factory but produces the model class in this package.
 */
package com.hy.jk.weather.modules.weatherdetail.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherDetailModelFactory implements Factory<WeatherDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public WeatherDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static WeatherDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new WeatherDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Calls the constructor only; the Gson and Application fields are left for the caller to set.
     */
    public static WeatherDetailModel newWeatherDetailModel(IRepositoryManager repositoryManager) {
        return new WeatherDetailModel(repositoryManager);
    }

    @Override
    public WeatherDetailModel get() {
        // The model is constructed first, then its fields are injected in the order Gson, then
        // Application. The constructor therefore runs before either field is set.
        WeatherDetailModel instance = newWeatherDetailModel(repositoryManagerProvider.get());
        WeatherDetailModelMembersInjector.injectMGson(instance, gsonProvider.get());
        WeatherDetailModelMembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }
}
