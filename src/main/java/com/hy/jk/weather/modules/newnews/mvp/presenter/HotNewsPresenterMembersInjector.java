/*
 * Writes the error handler, application and app manager into an existing HotNewsPresenter's
 * fields. injectMembers resolves the three providers in a fixed order and passes each value to a
 * static setter. HotNewsPresenterFactory.get() calls the same static setters directly after
 * construction, so both paths assign the fields the same way. The setters write the fields
 * directly, so those fields must be reachable from this package.
 */
package com.hy.jk.weather.modules.newnews.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 资讯
 */
public final class HotNewsPresenterMembersInjector
    implements MembersInjector<HotNewsPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public HotNewsPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Assignment order is error handler, application, app manager. A provider that throws leaves the
   * later fields unassigned, while the earlier ones keep their values.
   */
  @Override
  public void injectMembers(HotNewsPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Returns the injector as the MembersInjector interface; the providers are stored, not called.
   */
  public static MembersInjector<HotNewsPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new HotNewsPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * The annotation names the fully qualified field this setter assigns. The value, null included,
   * is stored as given.
   */
  @InjectedFieldSignature("com.hy.jk.weather.modules.newnews.mvp.presenter.HotNewsPresenter.mErrorHandler")
  public static void injectErrorHandler(HotNewsPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.hy.jk.weather.modules.newnews.mvp.presenter.HotNewsPresenter.mApplication")
  public static void injectApplication(HotNewsPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.hy.jk.weather.modules.newnews.mvp.presenter.HotNewsPresenter.mAppManager")
  public static void injectAppManager(HotNewsPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
