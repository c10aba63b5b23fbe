/*
 * Sets the Gson and Application fields of an existing AirQutalityActivityModel. injectMembers
 * reads one value from each provider and writes it through the two static setters, which
 * AirQualityActivityModelFactory also calls directly right after constructing a model.
 */
package com.hy.jk.weather.modules.airquality.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AirQualityActivityModelMembersInjector implements MembersInjector<AirQutalityActivityModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AirQualityActivityModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AirQutalityActivityModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AirQualityActivityModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Gson is set before Application, and each provider's get runs once per call.
   */
  @Override
  public void injectMembers(AirQutalityActivityModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the field must be reachable from this
   * package and a null argument simply sets it to null.
   */
  @InjectedFieldSignature("com.hy.jk.weather.modules.airquality.mvp.model.AirQutalityActivityModel.mGson")
  public static void injectMGson(AirQutalityActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.hy.jk.weather.modules.airquality.mvp.model.AirQutalityActivityModel.mApplication")
  public static void injectMApplication(AirQutalityActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
