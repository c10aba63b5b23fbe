/*
 * Produces PayPresenter instances: get() resolves the PayContract model and view for the
 * constructor. It then pulls the error handler, Application, ImageLoader, AppManager and Gson and
 * writes each through PayPresenter_MembersInjector. The constructor and create just keep the seven
 * providers, so a factory can exist before any dependency does. Each get() consults all seven
 * providers once, in that order.
 */
package com.hy.jk.weather.modules.usercenter.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import app.account.mvp.PayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
  private final Provider<PayContract.PayModel2> contractModelProvider;

  private final Provider<PayContract.PayView> contractViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  public PayPresenter_Factory(
      Provider<PayContract.PayModel2> contractModelProvider,
      Provider<PayContract.PayView> contractViewProvider,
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
   * Static counterpart to the constructor. It keeps the seven providers without calling them.
   */
  public static PayPresenter_Factory create(
      Provider<PayContract.PayModel2> contractModelProvider,
      Provider<PayContract.PayView> contractViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    return new PayPresenter_Factory(
        contractModelProvider,
        contractViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        gsonProvider);
  }

  /**
   * Only the model and view reach the constructor. The five remaining dependencies are left unset
   * by this method.
   */
  public static PayPresenter newInstance(
      PayContract.PayModel2 contractModel, PayContract.PayView contractView) {
    return new PayPresenter(contractModel, contractView);
  }

  @Override
  public PayPresenter get() {
    // Java evaluates arguments left to right, so the model provider is called before the view
    // provider.
    PayPresenter instance = newInstance(contractModelProvider.get(), contractViewProvider.get());
    // Field injection runs after the constructor returns, so PayPresenter's constructor cannot see
    // these five values.
    PayPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PayPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PayPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PayPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Besides the four fields PersonalPresenter_Factory sets, PayPresenter also receives a Gson,
    // injected last.
    PayPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }
}
