/*
 * Dagger members injector that fills the presenter fields of a BaseBusinessPresenterActivity from
 * two providers. The static create factory wraps the providers, and injectMembers takes one
 * presenter from each and assigns them through the static helpers, so both fields are set whenever
 * the activity is injected.
 */
package app.base.injection;

import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PresenterActivityInjector<P extends IPresenter> implements MembersInjector<BaseBusinessPresenterActivity<P>> {
    private final Provider<P> basePresenterProvider;
    private final Provider<P> mPresenterProvider;

    public PresenterActivityInjector(Provider<P> basePresenterProvider, Provider<P> mPresenterProvider) {
        this.basePresenterProvider = basePresenterProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<BaseBusinessPresenterActivity<P>> create(Provider<P> basePresenterProvider, Provider<P> mPresenterProvider) {
        return new PresenterActivityInjector<>(basePresenterProvider, mPresenterProvider);
    }

    @InjectedFieldSignature("com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity.mPresenter")
    public static <P extends IPresenter> void injectPresenter(BaseBusinessPresenterActivity<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }

    @Override
    public void injectMembers(BaseBusinessPresenterActivity<P> instance) {
        // The base-class field is filled first, then this class's own mPresenter. Each provider's
        // get() runs once per call, so whether both fields get the same instance depends on the
        // providers passed in.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.basePresenterProvider.get());
        injectPresenter(instance, this.mPresenterProvider.get());
    }
}
