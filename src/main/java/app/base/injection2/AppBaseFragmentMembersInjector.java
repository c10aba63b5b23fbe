/*
 * Dagger members injector for AppBaseFragment that fills two presenter fields, each from its own
 * provider: the base-class one through BaseFragment_MembersInjector and AppBaseFragment.mPresenter
 * directly.
 */
package app.base.injection2;

import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class AppBaseFragmentMembersInjector<P extends IPresenter> implements MembersInjector<AppBaseFragment<P>> {
    private final javax.inject.Provider<P> basePresenterProvider;

    private final javax.inject.Provider<P> presenterProvider;

    public AppBaseFragmentMembersInjector(javax.inject.Provider<P> basePresenterProvider, javax.inject.Provider<P> presenterProvider) {
        this.basePresenterProvider = basePresenterProvider;
        this.presenterProvider = presenterProvider;

    }

    public static <P extends IPresenter> MembersInjector<AppBaseFragment<P>> create(javax.inject.Provider<P> basePresenterProvider, javax.inject.Provider<P> presenterProvider) {
        return new AppBaseFragmentMembersInjector<P>(basePresenterProvider, presenterProvider);
    }

    /**
     * The annotation records for Dagger which field this method writes.
     */
    @InjectedFieldSignature("com.comm.common_sdk.base.fragment.AppBaseFragment.mPresenter")
    public static <P extends IPresenter> void injectPresenterField(AppBaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }

    @Override
    public void injectMembers(AppBaseFragment<P> instance) {
        // The base-class field is set first and the subclass field second; get() is called once on
        // each provider per injection, so the two fields can receive separate presenter instances.
        BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
        injectPresenterField(instance, presenterProvider.get());
    }
}
