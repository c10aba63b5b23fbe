// Stand-in for MVPArms (com.jess.arms): Dagger's members injector of BaseActivity.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

import dagger.internal.InjectedFieldSignature;

public final class BaseActivity_MembersInjector {
    private BaseActivity_MembersInjector() {
    }

    @InjectedFieldSignature("com.jess.arms.base.BaseActivity.mPresenter")
    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
