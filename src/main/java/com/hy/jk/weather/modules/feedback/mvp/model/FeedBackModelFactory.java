/*
 * Builds a fresh FeedBackModel on every get(). The repository manager goes to the constructor,
 * then Gson and the Application are set on the new object through FeedBackModel_MembersInjector.
 * It holds no cache; in the component, a DoubleCheck wrapper gives the single-instance behaviour.
 */
package com.hy.jk.weather.modules.feedback.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedBackModelFactory implements Factory<FeedBackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FeedBackModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedBackModel get() {
    // Fields are injected only after construction, so the model's constructor cannot rely on gson
    // or application yet.
    FeedBackModel instance = newFeedBackModel(repositoryManagerProvider.get());
    FeedBackModel_MembersInjector.injectGson(instance, gsonProvider.get());
    FeedBackModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static FeedBackModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FeedBackModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  // Static so a model can be built with just a repository manager, leaving the other two fields
  // unset.
  public static FeedBackModel newFeedBackModel(IRepositoryManager repositoryManager) {
    return new FeedBackModel(repositoryManager);
  }
}
