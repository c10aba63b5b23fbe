package com.pelvivel.jk.weather.modules.city.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.pelvivel.jk.weather.modules.city.mvp.contract.AddCityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AddCityPresenter on each get(). The model and view go through the constructor; the
 * app manager and application are set by field injection.
 */
public final class AddCityPresenter_Factory implements Factory<AddCityPresenter> {
  private final Provider<AddCityContract.Model> modelProvider;

  private final Provider<AddCityContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AddCityPresenter_Factory(Provider<AddCityContract.Model> modelProvider,
      Provider<AddCityContract.View> rootViewProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddCityPresenter get() {
    AddCityPresenter instance = new AddCityPresenter(modelProvider.get(), rootViewProvider.get());
    AddCityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AddCityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddCityPresenter_Factory create(Provider<AddCityContract.Model> modelProvider,
      Provider<AddCityContract.View> rootViewProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AddCityPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static AddCityPresenter newAddCityPresenter(AddCityContract.Model model,
      AddCityContract.View rootView) {
    return new AddCityPresenter(model, rootView);
  }
}
