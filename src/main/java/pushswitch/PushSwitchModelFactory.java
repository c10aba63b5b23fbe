/*
 * Dagger factory that builds a PushSwitchModel. get constructs the model with the repository
 * manager through newInstance, then sets its Gson and Application fields through the members
 * injector's static methods, taking a value from each provider on every call. create only wraps
 * the three providers, and newInstance alone leaves mGson and mApplication unset.
 */
package pushswitch;

import android.app.Application;

import com.google.gson.Gson;
import com.hy.jk.weather.modules.settings.mvp.model.PushSwitchModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushSwitchModelFactory implements Factory<PushSwitchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PushSwitchModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PushSwitchModel get() {
    // Construction must come first, because both injector calls write into the instance built
    // here.
    PushSwitchModel instance = newInstance(repositoryManagerProvider.get());
    PushSwitchModelMembersInjector.injectMGson(instance, gsonProvider.get());
    PushSwitchModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PushSwitchModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PushSwitchModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PushSwitchModel newInstance(IRepositoryManager repositoryManager) {
    return new PushSwitchModel(repositoryManager);
  }
}
