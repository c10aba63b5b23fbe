package com.pelvivel.jk.weather.modules.alertDetail.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AlertWarnDetailModel on every get() call. Nothing is cached here.
 */
public final class AlertWarnDetailModel_Factory implements Factory<AlertWarnDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AlertWarnDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AlertWarnDetailModel get() {
    AlertWarnDetailModel instance = newInstance(repositoryManagerProvider.get());
    instance.mGson = gsonProvider.get();
    instance.mApplication = applicationProvider.get();
    return instance;
  }

  public static AlertWarnDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AlertWarnDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AlertWarnDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new AlertWarnDetailModel(repositoryManager);
  }
}
