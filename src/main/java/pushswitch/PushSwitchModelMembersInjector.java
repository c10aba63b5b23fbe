/*
 * Dagger members injector that writes Gson and Application into an existing PushSwitchModel's
 * mGson and mApplication fields. injectMembers takes one value from each provider and delegates to
 * the static inject methods. The factory calls the same static methods after construction, so both
 * paths set the same fields in the same order.
 */
package pushswitch;

import android.app.Application;

import com.google.gson.Gson;
import com.hy.jk.weather.modules.settings.mvp.model.PushSwitchModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushSwitchModelMembersInjector implements MembersInjector<PushSwitchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PushSwitchModelMembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PushSwitchModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PushSwitchModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PushSwitchModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // The annotation names the fully qualified field that this method assigns.
  @InjectedFieldSignature("com.hy.jk.weather.modules.settings.mvp.model.PushSwitchModel.mGson")
  public static void injectMGson(PushSwitchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.hy.jk.weather.modules.settings.mvp.model.PushSwitchModel.mApplication")
  public static void injectMApplication(PushSwitchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
