/*
 * Dagger factory that builds a HotNewsModel. get pulls a repository manager for the constructor,
 * then sets the Gson and Application fields through the static methods of
 * HotNewsModelMembersInjector, so each call returns a new, fully injected instance. create wraps
 * the three providers, while newInstance only constructs and does no field injection.
 */
package di;

import android.app.Application;

import com.google.gson.Gson;
import com.hy.jk.weather.modules.newnews.mvp.model.HotNewsModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotNewsModelFactory implements Factory<HotNewsModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HotNewsModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HotNewsModel get() {
    HotNewsModel instance = newInstance(managerProvider.get());
    // Field injection has to follow construction because it writes into the built instance;
    // newInstance alone leaves mGson and mApplication unassigned.
    HotNewsModelMembersInjector.injectGson(instance, gsonProvider.get());
    HotNewsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static HotNewsModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HotNewsModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public static HotNewsModel newInstance(IRepositoryManager manager) {
    return new HotNewsModel(manager);
  }
}
