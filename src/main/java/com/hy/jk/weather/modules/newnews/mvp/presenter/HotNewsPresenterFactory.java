/*
 * Builds HotNewsPresenter instances for Dagger. get() first asks the model and view providers for
 * values and constructs the presenter through newInstance. It then fills the error handler,
 * application and app manager fields through the static setters of
 * HotNewsPresenterMembersInjector. Because field injection comes after construction, the presenter
 * constructor cannot rely on those three fields. Every get() call queries each provider again, so
 * whether values are shared depends on the providers passed to create.
 */
package com.hy.jk.weather.modules.newnews.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.mvp.contract2.MvpContract;

/**
 * 资讯
 */
public final class HotNewsPresenterFactory implements Factory<HotNewsPresenter> {
  /**
   * Providers are only stored here; nothing is resolved until get() runs.
   */
  private final Provider<MvpContract.MvpModel> modelProvider;

  private final Provider<MvpContract.MvpView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public HotNewsPresenterFactory(
      Provider<MvpContract.MvpModel> modelProvider,
      Provider<MvpContract.MvpView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HotNewsPresenter get() {
    // Model and view are fetched first because they are constructor arguments, and the three field
    // setters below need an existing instance. If viewProvider throws, no field setter is reached.
    HotNewsPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    HotNewsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HotNewsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HotNewsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the five providers without calling any of them.
   */
  public static HotNewsPresenterFactory create(
      Provider<MvpContract.MvpModel> modelProvider,
      Provider<MvpContract.MvpView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new HotNewsPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider);
  }

  /**
   * Constructs the presenter from model and view only; a caller using this directly must set the
   * three injected fields itself.
   */
  public static HotNewsPresenter newInstance(MvpContract.MvpModel model, MvpContract.MvpView view) {
    return new HotNewsPresenter(model, view);
  }
}
