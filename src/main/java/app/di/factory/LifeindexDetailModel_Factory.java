/*
 * Dagger factory for LifeindexDetailModel. get() constructs the model through newInstance using
 * the repository manager, then fills mGson and mApplication through
 * LifeindexDetailModel_MembersInjector's static setters, so the instance is usable only after both
 * writes. Every get() call reads each provider anew; create() only wraps the three providers.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.hy.lifeindex.model.LifeindexDetailModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifeindexDetailModel_Factory implements Factory<LifeindexDetailModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LifeindexDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static LifeindexDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LifeindexDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static LifeindexDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new LifeindexDetailModel(repositoryManager);
  }

  @Override
  public LifeindexDetailModel get() {
    // The model exists before its fields are injected, so its constructor runs with mGson and
    // mApplication unset.
    LifeindexDetailModel instance = newInstance(repositoryManagerProvider.get());
    LifeindexDetailModel_MembersInjector.injectMGson(instance, gsonProvider.get());
    LifeindexDetailModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
