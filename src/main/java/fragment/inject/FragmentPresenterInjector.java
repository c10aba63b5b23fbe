/*
 * Dagger members injector that sets an AppBaseFragment's presenter: create wraps a Provider, and
 * each injectMembers call takes a presenter from it and passes it to the generated BaseFragment
 * presenter setter.
 */
package fragment.inject;

import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 为AppBaseFragment注入Presenter
 */
public final class FragmentPresenterInjector<P extends IPresenter> implements MembersInjector<AppBaseFragment<P>> {
    private final Provider<P> provider;

    public FragmentPresenterInjector(Provider<P> provider) {
        this.provider = provider;
    }

    public static <P extends IPresenter> MembersInjector<AppBaseFragment<P>> create(Provider<P> provider) {
        return new FragmentPresenterInjector<P>(provider);
    }

    @Override
    public void injectMembers(AppBaseFragment<P> instance) {
        // get() is called on every injection, so whether fragments share one presenter depends on
        // the provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, provider.get());
    }
}
