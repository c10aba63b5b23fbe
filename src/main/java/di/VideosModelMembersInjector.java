/*
 * Dagger members injector for VideosModel. It holds Gson and Application providers, and
 * injectMembers takes one value from each and writes them into the instance's mGson and
 * mApplication fields. VideosModelFactory calls the static inject methods directly right after
 * construction.
 */
package di;

import android.app.Application;

import com.google.gson.Gson;
import com.hy.jk.weather.modules.newnews.mvp.model.VideosModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class VideosModelMembersInjector implements MembersInjector<VideosModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VideosModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<VideosModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new VideosModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(VideosModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The field is assigned directly, so mGson must not be private to the model class.
   */
  @InjectedFieldSignature("com.hy.jk.weather.modules.newnews.mvp.model.VideosModel.mGson")
  public static void injectGson(VideosModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.hy.jk.weather.modules.newnews.mvp.model.VideosModel.mApplication")
  public static void injectApplication(VideosModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
