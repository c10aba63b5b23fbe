/*
 * Builds WeatherModel instances for Dagger. The repository manager goes into the constructor, and
 * then Gson and Application are written into fields through WeatherModelMembersInjector. Each
 * get() call makes a new model and asks each of the three providers for one value.
 */
package com.hy.jk.weather.main.fragment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherModelFactory implements Factory<WeatherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WeatherModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WeatherModel get() {
    // Construction has to come first because the field writes need an instance. A model made only
    // through newInstance has neither mGson nor mApplication set.
    WeatherModel instance = newInstance(repositoryManagerProvider.get());
    WeatherModelMembersInjector.injectMGson(instance, gsonProvider.get());
    WeatherModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static WeatherModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WeatherModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WeatherModel newInstance(IRepositoryManager repositoryManager) {
    return new WeatherModel(repositoryManager);
  }
}
