/*
 * Dagger members injector that fills the mGson and mApplication fields of an already constructed
 * LifeIndexDetailFragmentModel. injectMembers pulls one value from each held provider and passes
 * it to the static setters, which write the fields directly and are also called by the factory
 * right after construction. The InjectedFieldSignature annotations record which field each setter
 * targets.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.hy.lifeindex.model.LifeIndexDetailFragmentModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LifeIndexDetailFragmentModel_MembersInjector implements MembersInjector<LifeIndexDetailFragmentModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LifeIndexDetailFragmentModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LifeIndexDetailFragmentModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LifeIndexDetailFragmentModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(LifeIndexDetailFragmentModel instance) {
    // Gson is written before Application, and whatever a provider returns, null included, is
    // stored as is.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.hy.lifeindex.model.LifeIndexDetailFragmentModel.mGson")
  public static void injectMGson(LifeIndexDetailFragmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.hy.lifeindex.model.LifeIndexDetailFragmentModel.mApplication")
  public static void injectMApplication(LifeIndexDetailFragmentModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
