/*
 * Supplies InFosVideoPresenter instances to Dagger, using the video contract's model and view.
 * get() resolves the model and view providers and constructs the presenter through newInstance. It
 * then sets the error handler, application and app manager fields with the static setters of
 * InFosVideoPresenterMembersInjector. Field values arrive only after the constructor returns, so
 * the constructor cannot depend on them. Providers are kept from creation and queried again on
 * each get() call.
 */
package com.hy.jk.weather.modules.newnews.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.mvp.contract2.VideoContract;

/**
 * 视屏信息流
 */
public final class InFosVideoPresenterFactory implements Factory<InFosVideoPresenter> {
  /**
   * The model and view providers feed the constructor; the other three feed field setters after
   * construction.
   */
  private final Provider<VideoContract.VideoModel> modelProvider;

  private final Provider<VideoContract.VideoView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public InFosVideoPresenterFactory(
      Provider<VideoContract.VideoModel> modelProvider,
      Provider<VideoContract.VideoView> viewProvider,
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
  public InFosVideoPresenter get() {
    // Constructor arguments are resolved first because each later setter call needs the instance
    // to exist. If modelProvider throws, nothing below runs and no presenter is returned.
    InFosVideoPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    InFosVideoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InFosVideoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    InFosVideoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; none is queried until get().
   */
  public static InFosVideoPresenterFactory create(
      Provider<VideoContract.VideoModel> modelProvider,
      Provider<VideoContract.VideoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new InFosVideoPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider);
  }

  /**
   * Builds the presenter from explicit model and view without touching the three injected fields.
   */
  public static InFosVideoPresenter newInstance(VideoContract.VideoModel model, VideoContract.VideoView view) {
    return new InFosVideoPresenter(model, view);
  }
}
