/*
 * Dagger members injector for HotNewsModel. It holds Gson and Application providers, and
 * injectMembers takes one value from each and writes them into the instance's mGson and
 * mApplication fields. HotNewsModelFactory calls the static inject methods directly right after
 * construction.
 */
package di;

import android.app.Application;

import com.google.gson.Gson;
import com.hy.jk.weather.modules.newnews.mvp.model.HotNewsModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HotNewsModelMembersInjector implements MembersInjector<HotNewsModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HotNewsModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<HotNewsModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HotNewsModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(HotNewsModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The field is assigned directly, so mGson must not be private to the model class.
   */
  @InjectedFieldSignature("com.hy.jk.weather.modules.newnews.mvp.model.HotNewsModel.mGson")
  public static void injectGson(HotNewsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.hy.jk.weather.modules.newnews.mvp.model.HotNewsModel.mApplication")
  public static void injectApplication(HotNewsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
