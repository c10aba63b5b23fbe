/*
 * Sets a WeatherdetailsModel's Gson and Application fields. injectMembers sets both at once from
 * the stored providers. The static helpers set one field at a time, and WeatherdetailsModelFactory
 * calls them after construction.
 */
package com.hy.jk.weather.modules.weatherdetail.mvp.fragment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WeatherdetailsModelMembersInjector implements MembersInjector<WeatherdetailsModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public WeatherdetailsModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<WeatherdetailsModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new WeatherdetailsModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(WeatherdetailsModel instance) {
        // Each call asks both providers again, so an unscoped provider can hand over new objects
        // on every injection.
        injectMGson(instance, gsonProvider.get());
        injectMApplication(instance, applicationProvider.get());
    }

    @InjectedFieldSignature("com.hy.jk.weather.modules.weatherdetail.mvp.fragment.mvp.model.WeatherdetailsModel.mGson")
    public static void injectMGson(WeatherdetailsModel instance, Gson mGson) {
        // This is a direct assignment, so mGson must stay non-private and the model must stay in
        // this package. A null argument is stored as it is.
        instance.mGson = mGson;
    }

    @InjectedFieldSignature("com.hy.jk.weather.modules.weatherdetail.mvp.fragment.mvp.model.WeatherdetailsModel.mApplication")
    public static void injectMApplication(WeatherdetailsModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
