/*
 * Builds LifeIndexEditModel objects in the same two-stage way as the activity model factory.
 * newLifeIndexEditModel runs the constructor with the IRepositoryManager from its provider. get()
 * then passes Gson and Application values to the static inject methods of
 * LifeIndexEditModel_MembersInjector. Every get() call creates a new model.
 */
package com.hy.jk.weather.modules.lifeindex.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifeIndexEditModel_Factory implements Factory<LifeIndexEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LifeIndexEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LifeIndexEditModel get() {
    // Construction must come before the two inject calls because they need an existing instance to
    // write into; the values are taken from the providers at this moment, not when the factory is
    // created.
    LifeIndexEditModel instance = newLifeIndexEditModel(repositoryManagerProvider.get());
    LifeIndexEditModel_MembersInjector.injectMGson(instance, gsonProvider.get());
    LifeIndexEditModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LifeIndexEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LifeIndexEditModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static LifeIndexEditModel newLifeIndexEditModel(IRepositoryManager repositoryManager) {
    return new LifeIndexEditModel(repositoryManager);
  }
}
