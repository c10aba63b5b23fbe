package di;

import com.hy.lifeindex.model.LifeindexDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lifeindex.contract.LifeIndexDetailContract;
import lifeindex.di.LifeIndexDetailModule;

public final class LifeIndexDetailModule_ProvideModelFactory implements Factory<LifeIndexDetailContract.Model> {
  private final LifeIndexDetailModule module;

  private final Provider<LifeindexDetailModel> modelProvider;

  public LifeIndexDetailModule_ProvideModelFactory(LifeIndexDetailModule module, Provider<LifeindexDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LifeIndexDetailContract.Model get() {
    return provideModel(module, modelProvider.get());
  }

  public static LifeIndexDetailModule_ProvideModelFactory create(LifeIndexDetailModule module,
      Provider<LifeindexDetailModel> modelProvider) {
    return new LifeIndexDetailModule_ProvideModelFactory(module, modelProvider);
  }

  public static LifeIndexDetailContract.Model provideModel(LifeIndexDetailModule instance, LifeindexDetailModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
