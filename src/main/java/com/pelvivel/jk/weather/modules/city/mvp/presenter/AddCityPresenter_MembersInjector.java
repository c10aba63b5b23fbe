package com.pelvivel.jk.weather.modules.city.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the two field-injected members of AddCityPresenter.
 */
public final class AddCityPresenter_MembersInjector implements MembersInjector<AddCityPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AddCityPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddCityPresenter> create(Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AddCityPresenter_MembersInjector(mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddCityPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMAppManager(AddCityPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(AddCityPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
