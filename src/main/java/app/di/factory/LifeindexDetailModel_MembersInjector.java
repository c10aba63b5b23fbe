/*
 * Dagger members injector that writes mGson and mApplication into an existing
 * LifeindexDetailModel. injectMembers takes one value from each held provider and hands it to the
 * static setters, which assign the fields directly and which the factory also calls after
 * construction; the InjectedFieldSignature annotations name each target field.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.hy.lifeindex.model.LifeindexDetailModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LifeindexDetailModel_MembersInjector implements MembersInjector<LifeindexDetailModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LifeindexDetailModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LifeindexDetailModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LifeindexDetailModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(LifeindexDetailModel instance) {
    // Gson goes in before Application, and provider results are assigned without any check.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.hy.lifeindex.model.LifeindexDetailModel.mGson")
  public static void injectMGson(LifeindexDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.hy.lifeindex.model.LifeindexDetailModel.mApplication")
  public static void injectMApplication(LifeindexDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
