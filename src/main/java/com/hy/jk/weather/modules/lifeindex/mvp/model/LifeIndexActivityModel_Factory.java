/*
 * Builds LifeIndexActivityModel objects for Dagger by pairing constructor injection with field
 * injection. get() first calls the constructor through newLifeIndexActivityModel with an
 * IRepositoryManager. It then fills the Gson and Application fields through the static setters of
 * LifeIndexActivityModel_MembersInjector. The three providers are held from construction on, and
 * each get() asks each of them for a value again.
 */
package com.hy.jk.weather.modules.lifeindex.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifeIndexActivityModel_Factory implements Factory<LifeIndexActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LifeIndexActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LifeIndexActivityModel get() {
    // The object is fully populated before it is returned: the constructor takes only the
    // repository manager, so Gson and Application must be set right after it, in this order, or
    // callers would get a model with unset fields.
    LifeIndexActivityModel instance = newLifeIndexActivityModel(repositoryManagerProvider.get());
    LifeIndexActivityModel_MembersInjector.injectMGson(instance, gsonProvider.get());
    LifeIndexActivityModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LifeIndexActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LifeIndexActivityModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Shared static constructor path used by get(); it lets the constructor argument be supplied
   * without going through the providers.
   */
  public static LifeIndexActivityModel newLifeIndexActivityModel(
      IRepositoryManager repositoryManager) {
    return new LifeIndexActivityModel(repositoryManager);
  }
}
