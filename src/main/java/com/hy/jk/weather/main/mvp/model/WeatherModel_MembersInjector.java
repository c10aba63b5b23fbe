/*
 * Fills the two injected fields of an existing WeatherModel. injectMembers pulls a Gson and an
 * Application from the stored providers and writes them through the static injectors, which
 * WeatherModel_Factory also calls directly after construction.
 */
package com.hy.jk.weather.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WeatherModel_MembersInjector implements MembersInjector<WeatherModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WeatherModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<WeatherModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WeatherModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(WeatherModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation names the exact field written; the direct assignment requires mGson to be
   * visible from this package, so making it private would stop this code compiling.
   */
  @InjectedFieldSignature("com.hy.jk.weather.main.mvp.model.WeatherModel.mGson")
  public static void injectMGson(WeatherModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.hy.jk.weather.main.mvp.model.WeatherModel.mApplication")
  public static void injectMApplication(WeatherModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
