package com.pelvivel.jk.weather.modules.realTime.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new RealTimeWeatherModel on every get() call. Nothing is cached here.
 */
public final class RealTimeWeatherModel_Factory implements Factory<RealTimeWeatherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RealTimeWeatherModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RealTimeWeatherModel get() {
    RealTimeWeatherModel instance = newInstance(repositoryManagerProvider.get());
    instance.mGson = gsonProvider.get();
    instance.mApplication = applicationProvider.get();
    return instance;
  }

  public static RealTimeWeatherModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RealTimeWeatherModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static RealTimeWeatherModel newInstance(IRepositoryManager repositoryManager) {
    return new RealTimeWeatherModel(repositoryManager);
  }
}
