/*
 * Builds AlertWarnDetailModel instances for dependency injection. get() constructs the model from
 * the repository manager alone, then sets its Gson and Application fields through the static
 * setters in AlertWarnDetailModelMembersInjector. Every call to get() asks each provider again and
 * returns a new model.
 */
package com.hy.jk.weather.modules.alertDetail.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertWarnDetailModelFactory implements Factory<AlertWarnDetailModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AlertWarnDetailModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AlertWarnDetailModel get() {
    // Only the repository manager reaches the constructor. Gson and Application are written after
    // it returns, so the model's constructor cannot rely on this factory having set them.
    AlertWarnDetailModel instance = newInstance(managerProvider.get());
    AlertWarnDetailModelMembersInjector.injectMGson(instance, gsonProvider.get());
    AlertWarnDetailModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AlertWarnDetailModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AlertWarnDetailModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds a model without field injection. A caller using this directly must set mGson and
   * mApplication itself.
   */
  public static AlertWarnDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new AlertWarnDetailModel(repositoryManager);
  }
}
