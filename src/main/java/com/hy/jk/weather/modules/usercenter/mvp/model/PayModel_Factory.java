/*
 * Creates PayModel instances: get() passes the repository manager to the constructor and then
 * writes Gson and the Application through PayModel_MembersInjector. Providers are stored, not
 * resolved, when the factory is built. Each get() call asks all three providers once, in the order
 * repository manager, Gson, Application.
 */
package com.hy.jk.weather.modules.usercenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayModel_Factory implements Factory<PayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static PayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PayModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Leaves the Gson and Application fields unset, because it only calls the constructor. Those two
   * values are filled by get().
   */
  public static PayModel newInstance(IRepositoryManager repositoryManager) {
    return new PayModel(repositoryManager);
  }

  @Override
  public PayModel get() {
    PayModel instance = newInstance(repositoryManagerProvider.get());
    // These two values arrive after the constructor returns, so PayModel's constructor cannot
    // depend on them.
    PayModel_MembersInjector.injectGson(instance, gsonProvider.get());
    PayModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
