/*
 * Builds StepFindModel objects through Dagger. get() constructs a model from the repository
 * manager, then sets its Gson and Application members through StepFindModelMembersInjector. The
 * three providers are stored at construction and asked again on each get(), so each call builds a
 * new model.
 */
package com.hy.jk.weather.modules.city.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepFindModelFactory implements Factory<StepFindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StepFindModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StepFindModel get() {
    // Constructor injection comes first, because the member setters that follow need an existing
    // instance to write into.
    StepFindModel instance = newInstance(repositoryManagerProvider.get());
    StepFindModelMembersInjector.injectGson(instance, gsonProvider.get());
    StepFindModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static StepFindModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StepFindModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model with only the repository manager and leaves Gson and Application unset. A
   * caller that uses only this method must inject those two itself.
   */
  public static StepFindModel newInstance(IRepositoryManager repositoryManager) {
    return new StepFindModel(repositoryManager);
  }
}
