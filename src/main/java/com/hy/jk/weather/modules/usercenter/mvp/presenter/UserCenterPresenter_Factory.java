/*
 * Supplies UserCenterPresenter instances by constructing each with the HomeCenterContract model
 * and view. It then injects the error handler, Application, ImageLoader, AppManager and Gson
 * through UserCenterPresenter_MembersInjector. Creating the factory only records the seven
 * providers. Every get() call asks all seven once, in that order, and returns a separately
 * constructed presenter.
 */
package com.hy.jk.weather.modules.usercenter.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import app.account.mvp.HomeCenterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserCenterPresenter_Factory implements Factory<UserCenterPresenter> {
  private final Provider<HomeCenterContract.HomeCenterModel> contractModelProvider;

  private final Provider<HomeCenterContract.HomeCenterView> contractViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  public UserCenterPresenter_Factory(
      Provider<HomeCenterContract.HomeCenterModel> contractModelProvider,
      Provider<HomeCenterContract.HomeCenterView> contractViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    this.contractModelProvider = contractModelProvider;
    this.contractViewProvider = contractViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static equivalent of the constructor. It keeps the seven providers and calls none of them.
   */
  public static UserCenterPresenter_Factory create(
      Provider<HomeCenterContract.HomeCenterModel> contractModelProvider,
      Provider<HomeCenterContract.HomeCenterView> contractViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    return new UserCenterPresenter_Factory(
        contractModelProvider,
        contractViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        gsonProvider);
  }

  /**
   * Builds the presenter from model and view alone, leaving the five injected fields unset. A
   * caller using it directly must apply the member-injector setters itself.
   */
  public static UserCenterPresenter newInstance(
      HomeCenterContract.HomeCenterModel contractModel,
      HomeCenterContract.HomeCenterView contractView) {
    return new UserCenterPresenter(contractModel, contractView);
  }

  @Override
  public UserCenterPresenter get() {
    // Java evaluates arguments left to right, so the model provider is asked before the view
    // provider.
    UserCenterPresenter instance =
        newInstance(contractModelProvider.get(), contractViewProvider.get());
    // Field injection follows construction, so UserCenterPresenter's constructor cannot rely on
    // any of these five values.
    UserCenterPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UserCenterPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    UserCenterPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UserCenterPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Gson is set last, after AppManager. It is the one field this factory sets that
    // PersonalPresenter_Factory does not.
    UserCenterPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }
}
