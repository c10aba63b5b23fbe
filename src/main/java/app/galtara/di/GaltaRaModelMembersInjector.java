package app.galtara.di;

import android.app.Application;

import com.google.gson.Gson;
import com.hy.jk.weather.modules.galtara.mvp.model.GaltaRaModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the two injected fields on an existing GaltaRaModel. The factory calls its static setters
 * after construction.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GaltaRaModelMembersInjector implements MembersInjector<GaltaRaModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GaltaRaModelMembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GaltaRaModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GaltaRaModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Gson is injected before Application, and both providers are asked on every call.
  @Override
  public void injectMembers(GaltaRaModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // The static setters write the fields directly, so GaltaRaModel must keep these field names
  // reachable from this package.
  @InjectedFieldSignature("com.hy.jk.weather.modules.galtara.mvp.model.GaltaRaModel.mGson")
  public static void injectMGson(GaltaRaModel instance, Gson mGson) {
    // No null check; whatever the provider returns is stored.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.hy.jk.weather.modules.galtara.mvp.model.GaltaRaModel.mApplication")
  public static void injectMApplication(GaltaRaModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
