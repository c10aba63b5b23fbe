/*
 * Assembles a LoginPresenter from five providers: the sign-in model and view go into the
 * constructor, then the error handler, Application and AppManager are written into fields via
 * LoginPresenter_MembersInjector. The constructor and create store the providers only. Resolution
 * is deferred to get(), which asks each provider once per call in the order model, view, error
 * handler, Application, AppManager.
 */
package com.hy.jk.weather.modules.usercenter.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import app.account.mvp.SignInContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<SignInContract.SignInModel> contractModelProvider;

  private final Provider<SignInContract.SignInView> contractViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public LoginPresenter_Factory(
      Provider<SignInContract.SignInModel> contractModelProvider,
      Provider<SignInContract.SignInView> contractViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.contractModelProvider = contractModelProvider;
    this.contractViewProvider = contractViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor. It keeps the five providers without calling
   * any of them.
   */
  public static LoginPresenter_Factory create(
      Provider<SignInContract.SignInModel> contractModelProvider,
      Provider<SignInContract.SignInView> contractViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoginPresenter_Factory(
        contractModelProvider,
        contractViewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider);
  }

  /**
   * Builds the presenter from its two contract dependencies only. The error handler, Application
   * and AppManager stay unset here.
   */
  public static LoginPresenter newInstance(
      SignInContract.SignInModel contractModel, SignInContract.SignInView contractView) {
    return new LoginPresenter(contractModel, contractView);
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter instance =
        newInstance(contractModelProvider.get(), contractViewProvider.get());
    // These three fields are written after construction, so LoginPresenter's constructor cannot
    // rely on them.
    LoginPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LoginPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    LoginPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
