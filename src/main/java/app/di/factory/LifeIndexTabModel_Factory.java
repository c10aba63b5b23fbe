/*
 * Dagger factory for LifeIndexTabModel. get() builds the model with the repository manager from
 * its provider, then hands the fresh instance to the LifeIndexTabModel_MembersInjector setters to
 * write mGson and mApplication, so the object is complete only once both writes have run. Each
 * get() call queries every provider again; create() wraps the providers and newInstance() performs
 * the constructor step alone.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.hy.lifeindex.model.LifeIndexTabModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifeIndexTabModel_Factory implements Factory<LifeIndexTabModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LifeIndexTabModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static LifeIndexTabModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LifeIndexTabModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static LifeIndexTabModel newInstance(IRepositoryManager repositoryManager) {
    return new LifeIndexTabModel(repositoryManager);
  }

  @Override
  public LifeIndexTabModel get() {
    // Construction must come first; the constructor sees mGson and mApplication still unset.
    LifeIndexTabModel instance = newInstance(repositoryManagerProvider.get());
    LifeIndexTabModel_MembersInjector.injectMGson(instance, gsonProvider.get());
    LifeIndexTabModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
