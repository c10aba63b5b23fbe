package di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lifeindex.contract.LifeIndexListContract;
import lifeindex.di.LifeIndexTabModule;

public final class LifeIndexTabModule_ProvideViewFactory implements Factory<LifeIndexListContract.View2> {
  private final LifeIndexTabModule module;

  public LifeIndexTabModule_ProvideViewFactory(LifeIndexTabModule module) {
    this.module = module;
  }

  @Override
  public LifeIndexListContract.View2 get() {
    return provideView(module);
  }

  public static LifeIndexTabModule_ProvideViewFactory create(LifeIndexTabModule module) {
    return new LifeIndexTabModule_ProvideViewFactory(module);
  }

  public static LifeIndexListContract.View2 provideView(LifeIndexTabModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
