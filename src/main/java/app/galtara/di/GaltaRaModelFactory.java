/*
 * Supplies GaltaRaModel instances to Dagger by combining a static constructor helper with
 * GaltaRaModelMembersInjector's static field setters. Each get() call builds a new model and asks
 * each of the three providers for a value again. Whether those values are shared between models
 * therefore depends only on the providers passed to create.
 */
package app.galtara.di;

import android.app.Application;

import com.google.gson.Gson;
import com.hy.jk.weather.modules.galtara.mvp.model.GaltaRaModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GaltaRaModel. It injects the repository manager through the constructor, then
 * Gson and Application into fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GaltaRaModelFactory implements Factory<GaltaRaModel> {
  // The providers themselves are stored rather than their values, so nothing is resolved until
  // get() runs.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GaltaRaModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GaltaRaModel get() {
    GaltaRaModel instance = newInstance(repositoryManagerProvider.get());
    // The fields are set after construction, so the GaltaRaModel constructor cannot use mGson or
    // mApplication.
    GaltaRaModelMembersInjector.injectMGson(instance, gsonProvider.get());
    GaltaRaModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  // This static entry point only wraps the three providers and calls none of them.
  public static GaltaRaModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GaltaRaModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  // Builds the bare model with only the repository manager. mGson and mApplication stay unset
  // unless the injector setters run afterwards.
  public static GaltaRaModel newInstance(IRepositoryManager repositoryManager) {
    return new GaltaRaModel(repositoryManager);
  }
}
