/*
 * Builds a WeatherModel by combining constructor and field injection. get() passes the repository
 * manager to the constructor, then hands the new object to WeatherModel_MembersInjector's static
 * methods to fill mGson and mApplication, so the instance is complete before it is returned.
 */
package com.hy.jk.weather.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherModel_Factory implements Factory<WeatherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WeatherModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WeatherModel get() {
    // Each call asks every provider again and constructs a fresh WeatherModel; no instance is kept
    // here, so any sharing depends on the providers given to create.
    WeatherModel instance = newInstance(repositoryManagerProvider.get());
    WeatherModel_MembersInjector.injectMGson(instance, gsonProvider.get());
    WeatherModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static WeatherModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WeatherModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WeatherModel newInstance(IRepositoryManager repositoryManager) {
    return new WeatherModel(repositoryManager);
  }
}
