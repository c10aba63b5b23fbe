package di;

import com.hy.lifeindex.model.LifeIndexDetailFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lifeindex.contract.LifeIndexFragmentContract;
import lifeindex.di.LifeIndexDetailFragmentModule;

public final class LifeIndexDetailFragmentModule_ProvideModelFactory implements Factory<LifeIndexFragmentContract.Model> {
  private final LifeIndexDetailFragmentModule module;

  private final Provider<LifeIndexDetailFragmentModel> modelProvider;

  public LifeIndexDetailFragmentModule_ProvideModelFactory(LifeIndexDetailFragmentModule module, Provider<LifeIndexDetailFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LifeIndexFragmentContract.Model get() {
    return provideModel(module, modelProvider.get());
  }

  public static LifeIndexDetailFragmentModule_ProvideModelFactory create(LifeIndexDetailFragmentModule module,
      Provider<LifeIndexDetailFragmentModel> modelProvider) {
    return new LifeIndexDetailFragmentModule_ProvideModelFactory(module, modelProvider);
  }

  public static LifeIndexFragmentContract.Model provideModel(LifeIndexDetailFragmentModule instance, LifeIndexDetailFragmentModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
