// Stand-in for MVPArms (com.jess.arms): Dagger's members injector of BaseFragment.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

import dagger.internal.InjectedFieldSignature;

public final class BaseFragment_MembersInjector {
    private BaseFragment_MembersInjector() {
    }

    @InjectedFieldSignature("com.jess.arms.base.BaseFragment.mPresenter")
    public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
