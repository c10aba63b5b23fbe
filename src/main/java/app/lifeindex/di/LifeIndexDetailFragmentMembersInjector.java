/*
 * Fills the presenter fields of a LifeIndexDetailFragment for Dagger by delegating to the static
 * setters of two other injectors. One setter handles the base fragment field and the other the app
 * base fragment field. Both get LifeIndexDetailFragmentPresenter values from separate providers.
 */
package app.lifeindex.di;

import com.hy.lifeindex.fragment.LifeIndexDetailFragment;
import com.hy.lifeindex.presenter.LifeIndexDetailFragmentPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import app.base.injection2.AppBaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LifeIndexDetailFragmentMembersInjector implements MembersInjector<LifeIndexDetailFragment> {
  // The two providers share one type but feed different fields, so their order in the constructor
  // and in create matters.
  private final Provider<LifeIndexDetailFragmentPresenter> basePresenterProvider;

  private final Provider<LifeIndexDetailFragmentPresenter> fragmentPresenterProvider;

  public LifeIndexDetailFragmentMembersInjector(
      Provider<LifeIndexDetailFragmentPresenter> basePresenterProvider,
      Provider<LifeIndexDetailFragmentPresenter> fragmentPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.fragmentPresenterProvider = fragmentPresenterProvider;
  }

  public static MembersInjector<LifeIndexDetailFragment> create(
      Provider<LifeIndexDetailFragmentPresenter> basePresenterProvider,
      Provider<LifeIndexDetailFragmentPresenter> fragmentPresenterProvider) {
    return new LifeIndexDetailFragmentMembersInjector(basePresenterProvider, fragmentPresenterProvider);
  }

  @Override
  public void injectMembers(LifeIndexDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    // Each provider is queried on its own. The two fields hold the same presenter object only if
    // the providers return a shared instance.
    AppBaseFragmentMembersInjector.injectPresenterField(instance, fragmentPresenterProvider.get());
  }
}
