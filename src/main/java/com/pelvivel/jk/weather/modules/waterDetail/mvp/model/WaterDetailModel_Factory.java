package com.pelvivel.jk.weather.modules.waterDetail.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new WaterDetailModel on every get() call. Nothing is cached here.
 */
public final class WaterDetailModel_Factory implements Factory<WaterDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WaterDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WaterDetailModel get() {
    WaterDetailModel instance = newInstance(repositoryManagerProvider.get());
    instance.mGson = gsonProvider.get();
    instance.mApplication = applicationProvider.get();
    return instance;
  }

  public static WaterDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WaterDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WaterDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new WaterDetailModel(repositoryManager);
  }
}
