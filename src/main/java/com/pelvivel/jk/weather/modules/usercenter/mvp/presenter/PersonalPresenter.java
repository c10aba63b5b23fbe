/*
 * Handles account actions for a personal screen: binding a phone or a WeChat account, logging off,
 * logging out, and loading user details. Each call runs on an IO thread and reports to the view on
 * the main thread. Every onNext handler checks for code 1004, which sends the view to
 * tokenInvalid. Bind results go through bindResponse with a success flag and a message. That
 * message is either a resource string read in the constructor or the server's own text. The other
 * calls report through a boolean flag. The response paths differ in details, such as whether a
 * null response gets any callback.
 */
package com.pelvivel.jk.weather.modules.usercenter.mvp.presenter;

import android.app.Application;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.fission.R;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

import unnamed.BaseResponse2;
import unnamed.PersonalContract;
import unnamed.UserInfo;
import unnamed.UserInfoBean2;

@ActivityScope
public class PersonalPresenter extends BasePresenter<PersonalContract.Model, PersonalContract.PersonalView> {
    /**
     * Set by field injection after the constructor returns and cleared in onDestroy; mErrorHandler
     * is handed to every subscriber below.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;
    /**
     * Bind-result messages, filled from resources in the constructor through MainApp.getContext(),
     * because injected fields such as mApplication are still unset there.
     */
    public String bindRetryError = "";
    public String bindSuccess = "";

    @Inject
    public PersonalPresenter(PersonalContract.Model model, PersonalContract.PersonalView rootView) {
        super(model, rootView);
        bindRetryError = MainApp.getContext().getResources().getString(R.string.bind_error_retry);
        bindSuccess = MainApp.getContext().getResources().getString(R.string.bind_success);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * Binds a phone using the caller-built body; the request runs on an IO thread and all
     * callbacks come back on the main thread.
     */
    public void bindPhone(RequestBody requestBody) {
        mModel.bindPhone(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse2<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // The shared handler processes the error first; then, if the view is still
                        // present, a failed bind with the retry message is reported.
                        super.onError(t);
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.bindResponse(null, false, bindRetryError);

                    }

                    @Override
                    public void onNext(BaseResponse2<UserInfo> userInfoBaseResponse2) {
                        if (mRootView == null) {
                            return;
                        }
                        // Unlike bindWechat, a null response here is reported to the view as a
                        // failed bind.
                        if (userInfoBaseResponse2 == null) {
                            mRootView.bindResponse(null, false, bindRetryError);
                            return;
                        }

                        // Code 1004 is tested before isSuccess(), so such a response triggers only
                        // tokenInvalid and never reaches bindResponse.
                        if (userInfoBaseResponse2.getCode() == 1004) {
                            //token失效
                            mRootView.tokenInvalid();
                            return;
                        }

                        if (userInfoBaseResponse2.isSuccess()) {
                            UserInfo userInfo = userInfoBaseResponse2.getData();
                            // A successful status with null data still counts as failure and uses
                            // the retry message.
                            if (userInfo == null) {
                                mRootView.bindResponse(null, false, bindRetryError);
                                return;
                            }

                            mRootView.bindResponse(userInfo, true, bindSuccess);
                        } else {
                            // On a failed status the server's own getMsg() text goes to the view
                            // in place of the resource string.
                            mRootView.bindResponse(null, false, userInfoBaseResponse2.getMsg());
                        }
                    }
                });
    }

    /**
     * Same steps as bindPhone against the model's bindWechat call, with one difference for null
     * responses noted below.
     */
    public void bindWechat(RequestBody requestBody) {
        mModel.bindWechat(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse2<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.bindResponse(null, false, bindRetryError);
                    }

                    @Override
                    public void onNext(BaseResponse2<UserInfo> userInfoBaseResponse2) {
                        if (mRootView == null) {
                            return;
                        }
                        // A null response ends here with no bindResponse call, so the view
                        // receives no result in this case.
                        if (userInfoBaseResponse2 == null) {
                            return;
                        }

                        if (userInfoBaseResponse2.getCode() == 1004) {
                            //token失效
                            mRootView.tokenInvalid();
                            return;
                        }

                        // Success with data reports bindSuccess. Success without data reports the
                        // retry message. Any other status forwards the server message.
                        if (userInfoBaseResponse2.isSuccess()) {
                            UserInfo userInfo = userInfoBaseResponse2.getData();

                            if (userInfo == null) {
                                mRootView.bindResponse(null, false, bindRetryError);
                                return;
                            }

                            mRootView.bindResponse(userInfo, true, bindSuccess);
                        } else {
                            mRootView.bindResponse(null, false, userInfoBaseResponse2.getMsg());
                        }
                    }
                });
    }

    /**
     * Logs off the account; the onError path and each onNext branch end in a logoffResponse call.
     */
    public void logoff() {
        mModel.logoff()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse2<String>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.logoffResponse(false);
                    }

                    @Override
                    public void onNext(BaseResponse2<String> baseResponse2) {
                        if (mRootView == null) {
                            return;
                        }
                        // Code 1004 is looked at only after isSuccess() is false, so a success
                        // response is accepted whatever its code.
                        if (baseResponse2.isSuccess()) {
                            mRootView.logoffResponse(true);
                        } else {
                            // On 1004 the view gets tokenInvalid and then logoffResponse(false),
                            // so the log-off result is still delivered as a failure.
                            if (baseResponse2.getCode() == 1004) {
                                //token失效
                                mRootView.tokenInvalid();
                                mRootView.logoffResponse(false);
                                return;
                            }
                            mRootView.logoffResponse(false);
                        }
                    }
                });

    }


    /**
     * Logs out; an error or an unsuccessful status reports logoutResponse(false), and success
     * reports true.
     */
    public void logout() {
        mModel.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse2<String>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.logoutResponse(false);
                    }

                    @Override
                    public void onNext(BaseResponse2<String> baseResponse2) {
                        if (mRootView == null) {
                            return;
                        }
                        if (baseResponse2.isSuccess()) {
                            mRootView.logoutResponse(true);
                        } else {

                            // Unlike logoff, code 1004 here calls only tokenInvalid and returns
                            // without any logoutResponse call.
                            if (baseResponse2.getCode() == 1004) {
                                //token失效
                                mRootView.tokenInvalid();
                                return;
                            }
                            mRootView.logoutResponse(false);
                        }
                    }
                });
    }

    /**
     * Loads user details and hands them to the view with a success flag.
     */
    public void userInfo() {
        mModel.userInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse2<UserInfoBean2>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.userInfoResponse(null, false);
                    }

                    @Override
                    public void onNext(BaseResponse2<UserInfoBean2> infoBean2BaseResponse2) {
                        if (mRootView == null) {
                            return;
                        }
                        // A null response returns with no callback to the view.
                        if (infoBean2BaseResponse2 == null) {
                            return;
                        }

                        // As in the bind methods, 1004 is checked before isSuccess(), so it wins
                        // over any status.
                        if (infoBean2BaseResponse2.getCode() == 1004) {//token失效
                            mRootView.tokenInvalid();
                            return;
                        }

                        // Only a successful response with non-null data yields
                        // userInfoResponse(data, true). A missing payload and a failed status both
                        // give (null, false).
                        if (infoBean2BaseResponse2.isSuccess()) {
                            UserInfoBean2 userInfoBean2 = infoBean2BaseResponse2.getData();
                            if (userInfoBean2 == null) {
                                mRootView.userInfoResponse(null, false);
                                return;
                            }
                            mRootView.userInfoResponse(userInfoBean2, true);
                        } else {
                            mRootView.userInfoResponse(null, false);
                        }
                    }
                });
    }

}
