/*
 * Supplies PersonalModel objects by constructing one with the repository manager and then
 * injecting Gson and the Application via PersonalModel_MembersInjector. The three providers are
 * held as given. They are only called inside get(), once each per call, so every get() returns a
 * separately constructed model.
 */
package com.hy.jk.weather.modules.usercenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalModel_Factory implements Factory<PersonalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PersonalModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static PersonalModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PersonalModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor-only path. The injected fields stay unset unless the caller runs the
   * member-injector setters afterwards.
   */
  public static PersonalModel newInstance(IRepositoryManager repositoryManager) {
    return new PersonalModel(repositoryManager);
  }

  @Override
  public PersonalModel get() {
    PersonalModel instance = newInstance(repositoryManagerProvider.get());
    // Runs after construction, so PersonalModel's constructor sees neither Gson nor the
    // Application.
    PersonalModel_MembersInjector.injectGson(instance, gsonProvider.get());
    PersonalModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
