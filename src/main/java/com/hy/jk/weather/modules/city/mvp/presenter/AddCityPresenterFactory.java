/*
 * Supplies AddCityPresenter objects through Dagger. get() passes the search model and view from
 * their providers into the constructor, then sets the error handler, AppManager and Application
 * fields through AddCityPresenterMembersInjector. The five providers are held from construction
 * and queried on every get(), so each call builds a new presenter.
 */
package com.hy.jk.weather.modules.city.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.city.SearchCityContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddCityPresenterFactory implements Factory<AddCityPresenter> {
  private final Provider<SearchCityContract.SearchModel> modelProvider;

  private final Provider<SearchCityContract.SearchView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public AddCityPresenterFactory(
      Provider<SearchCityContract.SearchModel> modelProvider,
      Provider<SearchCityContract.SearchView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddCityPresenter get() {
    // The model and view arrive through the constructor, so they are set before any injected
    // field. The three member fields stay unset until the calls below run.
    AddCityPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    AddCityPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    AddCityPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    AddCityPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AddCityPresenterFactory create(
      Provider<SearchCityContract.SearchModel> modelProvider,
      Provider<SearchCityContract.SearchView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new AddCityPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Returns a presenter whose error handler, app manager and application have not been set yet, so
   * the caller must inject them before use.
   */
  public static AddCityPresenter newInstance(SearchCityContract.SearchModel model,
      SearchCityContract.SearchView rootView) {
    return new AddCityPresenter(model, rootView);
  }
}
