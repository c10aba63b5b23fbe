package di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lifeindex.contract.LifeIndexDetailContract;
import lifeindex.di.LifeIndexDetailModule;

public final class LifeIndexDetailModule_ProvideViewFactory implements Factory<LifeIndexDetailContract.View2> {
  private final LifeIndexDetailModule module;

  public LifeIndexDetailModule_ProvideViewFactory(LifeIndexDetailModule module) {
    this.module = module;
  }

  @Override
  public LifeIndexDetailContract.View2 get() {
    return provideView(module);
  }

  public static LifeIndexDetailModule_ProvideViewFactory create(LifeIndexDetailModule module) {
    return new LifeIndexDetailModule_ProvideViewFactory(module);
  }

  public static LifeIndexDetailContract.View2 provideView(LifeIndexDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
