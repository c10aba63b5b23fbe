/*
 * Drives two login flows, each sending a caller-built request body through the model, running the
 * call on an IO thread and handing the outcome to the view on the main thread. Both flows follow
 * the same decision chain. If the view is gone, nothing happens. A null response, an unsuccessful
 * response or a response without user data reports failure. Only a successful response carrying
 * data reports the user. Every callback passes a fixed source tag ("shanyan" or "wechat") plus one
 * of two tip strings read from resources when the presenter is built.
 */
package com.pelvivel.jk.weather.modules.usercenter.mvp.presenter;

import android.app.Application;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.fission.R;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

import unnamed.BaseResponse2;
import unnamed.LoginContract;
import unnamed.UserInfo;

/**
 * 登录
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.LoginViewCallback> {
    /**
     * Dagger fills these three fields after the constructor has run, so none of them can be used
     * inside the constructor; onDestroy clears them again.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public AppManager mAppManager;
    /**
     * Messages handed to the view with each login result; they start empty and are filled from
     * string resources in the constructor.
     */
    public String loginFailedTips = "";
    public String loginSuccessTips = "";

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.LoginViewCallback rootView) {
        super(model, rootView);
        // Read through MainApp.getContext() rather than mApplication because field injection
        // happens only after the constructor returns, when mApplication would still be null.
        loginFailedTips = MainApp.getContext().getResources().getString(R.string.login_failed);
        loginSuccessTips = MainApp.getContext().getResources().getString(R.string.login_success);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mApplication = null;
    }


    /**
     * subscribeOn puts the network call on an IO thread and observeOn brings every callback back
     * to the main thread, where the view may be touched.
     */
    public void syLogin(RequestBody requestBody) {
        mModel.syLogin(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse2<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Lets the shared RxErrorHandler process the error before the view is told
                        // that login failed.
                        super.onError(t);
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.loginRespose(null, "shanyan", loginFailedTips);
                    }

                    @Override
                    public void onNext(BaseResponse2<UserInfo> userInfoBaseResponse2) {
                        // Callbacks arrive after an asynchronous request, so the view reference is
                        // checked before any result is reported.
                        if (mRootView == null) {
                            return;
                        }

                        if (userInfoBaseResponse2 == null) {
                            mRootView.loginRespose(null, "shanyan", loginFailedTips);
                            return;
                        }

                        // A response can arrive yet carry a failed status; isSuccess() false
                        // reports failure even if data is present.
                        if (!userInfoBaseResponse2.isSuccess()) {
                            mRootView.loginRespose(null, "shanyan", loginFailedTips);
                            return;
                        }
                        UserInfo userInfo = userInfoBaseResponse2.getData();

                        // Success alone is not enough: a successful response whose data is null
                        // still ends as a failure with loginFailedTips.
                        if (userInfo == null) {
                            mRootView.loginRespose(null, "shanyan", loginFailedTips);
                            return;
                        }

                        // The only path that passes a user object and loginSuccessTips to the
                        // view.
                        mRootView.loginRespose(userInfo, "shanyan", loginSuccessTips);
                    }

                });


    }

    /**
     * Same chain as syLogin against the model's wxLogin call, differing only in the "wechat" tag
     * passed to the view on every outcome.
     */
    public void wxLogin(RequestBody requestBody) {
        mModel.wxLogin(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse2<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.loginRespose(null, "wechat", loginFailedTips);
                    }

                    @Override
                    public void onNext(BaseResponse2<UserInfo> userInfoBaseResponse2) {
                        if (mRootView == null) {
                            return;
                        }
                        if (userInfoBaseResponse2 == null) {
                            mRootView.loginRespose(null, "wechat", loginFailedTips);
                            return;
                        }

                        if (!userInfoBaseResponse2.isSuccess()) {
                            mRootView.loginRespose(null, "wechat", loginFailedTips);
                            return;
                        }
                        UserInfo userInfo = userInfoBaseResponse2.getData();
                        if (userInfo == null) {
                            mRootView.loginRespose(null, "wechat", loginFailedTips);
                            return;
                        }

                        mRootView.loginRespose(userInfo, "wechat", loginSuccessTips);
                    }
                });

    }
}
