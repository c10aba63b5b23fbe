/*
 * Dagger members injector for LifeIndexTabModel that sets its mGson and mApplication fields after
 * construction. injectMembers draws one value from each provider and routes it through the static
 * setters, which the factory also calls directly right after building the model; the
 * InjectedFieldSignature values name the target fields.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.hy.lifeindex.model.LifeIndexTabModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LifeIndexTabModel_MembersInjector implements MembersInjector<LifeIndexTabModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LifeIndexTabModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LifeIndexTabModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LifeIndexTabModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(LifeIndexTabModel instance) {
    // Fields are written in a fixed order, Gson then Application, with provider results stored
    // unchecked.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.hy.lifeindex.model.LifeIndexTabModel.mGson")
  public static void injectMGson(LifeIndexTabModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.hy.lifeindex.model.LifeIndexTabModel.mApplication")
  public static void injectMApplication(LifeIndexTabModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
