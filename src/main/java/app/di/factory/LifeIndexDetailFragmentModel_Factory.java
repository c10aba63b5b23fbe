/*
 * Dagger factory that builds LifeIndexDetailFragmentModel instances from three held providers.
 * get() first constructs the model through newInstance with the repository manager, then sets the
 * Gson and Application fields through the matching members injector, so the model is complete only
 * once both field writes have run. create() and newInstance() are the static entry points, and
 * each get() call asks every provider again rather than caching a value.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.hy.lifeindex.model.LifeIndexDetailFragmentModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifeIndexDetailFragmentModel_Factory implements Factory<LifeIndexDetailFragmentModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LifeIndexDetailFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static LifeIndexDetailFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LifeIndexDetailFragmentModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static LifeIndexDetailFragmentModel newInstance(IRepositoryManager repositoryManager) {
    return new LifeIndexDetailFragmentModel(repositoryManager);
  }

  @Override
  public LifeIndexDetailFragmentModel get() {
    // Field injection can only follow construction, so the constructor cannot rely on mGson or
    // mApplication being set.
    LifeIndexDetailFragmentModel instance = newInstance(repositoryManagerProvider.get());
    LifeIndexDetailFragmentModel_MembersInjector.injectMGson(instance, gsonProvider.get());
    LifeIndexDetailFragmentModel_MembersInjector.injectMApplication(
        instance, applicationProvider.get());
    return instance;
  }
}
