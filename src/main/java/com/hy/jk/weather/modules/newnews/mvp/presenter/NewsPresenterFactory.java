/*
 * Supplies NewsPresenter instances to Dagger from a NewsModel2 model and a NewsView view. get()
 * constructs the presenter through newInstance and then sets two fields, the app manager and the
 * application, through NewsPresenterMembersInjector. Unlike the other presenter factories here, it
 * injects no error handler.
 */
package com.hy.jk.weather.modules.newnews.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.mvp.contract2.NewsContract;

/**
 * 资讯/信息流
 */
public final class NewsPresenterFactory implements Factory<NewsPresenter> {
  private final Provider<NewsContract.NewsModel2> modelProvider;

  private final Provider<NewsContract.NewsView> viewProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public NewsPresenterFactory(
      Provider<NewsContract.NewsModel2> modelProvider,
      Provider<NewsContract.NewsView> viewProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewsPresenter get() {
    // Constructor values come first, then the two fields. The app manager is assigned before the
    // application, which reverses the order used by the other presenter factories.
    NewsPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    NewsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    NewsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static NewsPresenterFactory create(
      Provider<NewsContract.NewsModel2> modelProvider,
      Provider<NewsContract.NewsView> viewProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new NewsPresenterFactory(
        modelProvider, viewProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Creates the presenter from its constructor arguments only; the two injected fields are left
   * for get() or the caller to set.
   */
  public static NewsPresenter newInstance(NewsContract.NewsModel2 model, NewsContract.NewsView view) {
    return new NewsPresenter(model, view);
  }
}
