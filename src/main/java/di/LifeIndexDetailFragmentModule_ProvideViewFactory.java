package di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lifeindex.contract.LifeIndexFragmentContract;
import lifeindex.di.LifeIndexDetailFragmentModule;

public final class LifeIndexDetailFragmentModule_ProvideViewFactory implements Factory<LifeIndexFragmentContract.View2> {
  private final LifeIndexDetailFragmentModule module;

  public LifeIndexDetailFragmentModule_ProvideViewFactory(LifeIndexDetailFragmentModule module) {
    this.module = module;
  }

  @Override
  public LifeIndexFragmentContract.View2 get() {
    return provideView(module);
  }

  public static LifeIndexDetailFragmentModule_ProvideViewFactory create(LifeIndexDetailFragmentModule module) {
    return new LifeIndexDetailFragmentModule_ProvideViewFactory(module);
  }

  public static LifeIndexFragmentContract.View2 provideView(LifeIndexDetailFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
