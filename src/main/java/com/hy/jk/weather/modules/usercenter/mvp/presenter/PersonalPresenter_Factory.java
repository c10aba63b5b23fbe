/*
 * Builds PersonalPresenter objects: the AccountContract model and view are passed to the
 * constructor. Then the error handler, Application, ImageLoader and AppManager are set via
 * PersonalPresenter_MembersInjector. The six providers are stored on creation and are only called
 * inside get(). Each get() resolves every provider once, in declaration order, and returns a
 * separately constructed presenter.
 */
package com.hy.jk.weather.modules.usercenter.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import app.account.mvp.AccountContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalPresenter_Factory implements Factory<PersonalPresenter> {
  private final Provider<AccountContract.AccountModel> contractModelProvider;

  private final Provider<AccountContract.AccountView> contractViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PersonalPresenter_Factory(
      Provider<AccountContract.AccountModel> contractModelProvider,
      Provider<AccountContract.AccountView> contractViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.contractModelProvider = contractModelProvider;
    this.contractViewProvider = contractViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same as the constructor. It stores the six providers and resolves nothing.
   */
  public static PersonalPresenter_Factory create(
      Provider<AccountContract.AccountModel> contractModelProvider,
      Provider<AccountContract.AccountView> contractViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PersonalPresenter_Factory(
        contractModelProvider,
        contractViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Calls the two-argument constructor only, so the four injected fields are unset on the returned
   * presenter.
   */
  public static PersonalPresenter newInstance(
      AccountContract.AccountModel contractModel, AccountContract.AccountView contractView) {
    return new PersonalPresenter(contractModel, contractView);
  }

  @Override
  public PersonalPresenter get() {
    // The model is fetched before the view because Java evaluates arguments left to right.
    PersonalPresenter instance =
        newInstance(contractModelProvider.get(), contractViewProvider.get());
    // These assignments follow construction, so PersonalPresenter's constructor cannot use the
    // error handler, Application, ImageLoader or AppManager.
    PersonalPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PersonalPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PersonalPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // Unlike the pay and user-center factories, no Gson is injected here. AppManager is the last
    // field set.
    PersonalPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
