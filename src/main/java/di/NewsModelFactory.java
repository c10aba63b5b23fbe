/*
 * Dagger factory for NewsModel, which needs no field injection: get takes a repository manager
 * from its provider and passes it to the constructor, so each call gives a new instance.
 */
package di;

import com.hy.jk.weather.modules.newnews.mvp.model.NewsModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsModelFactory implements Factory<NewsModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public NewsModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public NewsModel get() {
    return newInstance(managerProvider.get());
  }

  public static NewsModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new NewsModelFactory(managerProvider);
  }

  public static NewsModel newInstance(IRepositoryManager manager) {
    return new NewsModel(manager);
  }
}
