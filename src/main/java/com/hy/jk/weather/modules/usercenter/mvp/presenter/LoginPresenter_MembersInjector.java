/*
 * Writes the error handler, Application and AppManager into fields of an existing LoginPresenter.
 * injectMembers resolves each provider and delegates to three static setters.
 * LoginPresenter_Factory calls the same setters right after construction, so both paths fill the
 * same fields.
 */
package com.hy.jk.weather.modules.usercenter.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public LoginPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. The providers are kept and
   * resolved again on each injectMembers call.
   */
  public static MembersInjector<LoginPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoginPresenter_MembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // The order is error handler, Application, then AppManager. Each setter is a plain assignment
    // with no checks, so whatever a provider returns is stored as is.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation names the field being written. The setter assigns it directly, so the field
   * must be reachable from this package.
   */
  @InjectedFieldSignature(
      "com.hy.jk.weather.modules.usercenter.mvp.presenter.LoginPresenter.mAppManager")
  public static void injectAppManager(LoginPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  @InjectedFieldSignature(
      "com.hy.jk.weather.modules.usercenter.mvp.presenter.LoginPresenter.mApplication")
  public static void injectApplication(LoginPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature(
      "com.hy.jk.weather.modules.usercenter.mvp.presenter.LoginPresenter.mErrorHandler")
  public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
