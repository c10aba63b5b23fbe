package di;

import com.hy.lifeindex.model.LifeIndexTabModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lifeindex.contract.LifeIndexListContract;
import lifeindex.di.LifeIndexTabModule;

public final class LifeIndexTabModule_ProvideModelFactory implements Factory<LifeIndexListContract.Model> {
  private final LifeIndexTabModule module;

  private final Provider<LifeIndexTabModel> modelProvider;

  public LifeIndexTabModule_ProvideModelFactory(LifeIndexTabModule module, Provider<LifeIndexTabModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LifeIndexListContract.Model get() {
    return provideModel(module, modelProvider.get());
  }

  public static LifeIndexTabModule_ProvideModelFactory create(LifeIndexTabModule module,
      Provider<LifeIndexTabModel> modelProvider) {
    return new LifeIndexTabModule_ProvideModelFactory(module, modelProvider);
  }

  public static LifeIndexListContract.Model provideModel(LifeIndexTabModule instance, LifeIndexTabModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
