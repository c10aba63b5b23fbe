/*
 * Makes UserCenterModel instances in two steps: the repository manager is passed to the
 * constructor, then Gson and the Application are assigned through UserCenterModel_MembersInjector.
 * create and the constructor just keep the providers. get() resolves each of the three once per
 * call.
 */
package com.hy.jk.weather.modules.usercenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCenterModel_Factory implements Factory<UserCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserCenterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static UserCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserCenterModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Calls the constructor alone, so Gson and the Application are not set on the returned model.
   * get() adds them.
   */
  public static UserCenterModel newInstance(IRepositoryManager repositoryManager) {
    return new UserCenterModel(repositoryManager);
  }

  @Override
  public UserCenterModel get() {
    UserCenterModel instance = newInstance(repositoryManagerProvider.get());
    // Field injection follows construction, so UserCenterModel's constructor must not rely on Gson
    // or the Application.
    UserCenterModel_MembersInjector.injectGson(instance, gsonProvider.get());
    UserCenterModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
