/*
 * Builds AirQutalityActivityModel objects for injection. get constructs one around the repository
 * manager, then sets its mGson and mApplication fields through
 * AirQualityActivityModelMembersInjector; each get call makes a fresh model.
 */
package com.hy.jk.weather.modules.airquality.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirQualityActivityModelFactory implements Factory<AirQutalityActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Holds providers rather than values, so nothing is fetched until get runs.
   */
  public AirQualityActivityModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AirQutalityActivityModel get() {
    AirQutalityActivityModel instance = provideAirQualityActivityModel(repositoryManagerProvider.get());
    // Fields are set after construction, so the model's constructor cannot see Gson or Application
    // yet.
    AirQualityActivityModelMembersInjector.injectMGson(instance, gsonProvider.get());
    AirQualityActivityModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AirQualityActivityModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AirQualityActivityModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static, so callers holding a repository manager can build the model without a factory; this
   * path leaves mGson and mApplication unset.
   */
  public static AirQutalityActivityModel provideAirQualityActivityModel(
      IRepositoryManager repositoryManager) {
    return new AirQutalityActivityModel(repositoryManager);
  }
}
