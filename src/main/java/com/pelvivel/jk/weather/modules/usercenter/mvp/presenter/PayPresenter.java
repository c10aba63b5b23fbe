/*
 * Runs three network calls for a payment screen: placing an order, fetching a list, and fetching a
 * user status. Each call runs on an IO thread, with results delivered on the main thread. Every
 * non-null response is logged as JSON under the "pay" tag before it is passed on. A null response
 * is dropped without telling the view. Only dopay shows a toast itself, both on errors and on
 * unusable data. The other two calls leave failures to the shared RxErrorHandler, and the view
 * hears nothing.
 */
package com.pelvivel.jk.weather.modules.usercenter.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import com.google.gson.Gson;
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
import unnamed.JsonUtils2;
import unnamed.ListBean;
import unnamed.PayContract;
import unnamed.ToastUtils;
import unnamed.UserInfo;

@ActivityScope
public class PayPresenter extends BasePresenter<PayContract.Model, PayContract.PayView> {
    /**
     * Set by field injection after construction; mErrorHandler is passed to each
     * ErrorHandleSubscriber created by the request methods below.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;
    @Inject
    public Gson mGson;


    @Inject
    public PayPresenter(PayContract.Model model, PayContract.PayView view) {
        super(model, view);
    }

    /**
     * Places an order with the caller-built body; when the response data string is usable it goes
     * to the view's dopay.
     */
    public void dopay(RequestBody requestBody) {
        mModel.dopay(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse2<String>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Shown after the shared handler runs; the view itself gets no failure
                        // callback, only the centered toast appears.
                        ToastUtils.showLongToastWithGravity("支付异常", Gravity.CENTER);

                    }

                    @Override
                    public void onNext(BaseResponse2<String> str) {
                        // A null response is dropped without a toast or view call.
                        if (str == null) {
                            return;
                        }
                        Log.d("pay", JsonUtils2.toJson(str));
                        // Empty data and the exact duplicate-order message both count as failure.
                        // For example, data "" shows the toast and stops, while any other
                        // non-empty string reaches the view.
                        if (TextUtils.isEmpty(str.getData()) || str.getData().equals("请勿重复下单")) {
                            ToastUtils.showLongToastWithGravity("支付异常", Gravity.CENTER);
                            return;
                        }
                        // Checked only here, after the toast paths, since showing a toast does not
                        // need the view.
                        if (mRootView != null) {
                            mRootView.dopay(str.getData());
                        }

                    }
                });
    }

    /**
     * Loads the list for the view; whatever getData() returns, null included, is handed to
     * ChannelListResponse.
     */
    public void getVipList() {
        mModel.getListResponse().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse2<ListBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Only the shared handler runs; the view gets no failure callback from
                        // this call.
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseResponse2<ListBean> str) {
                        if (str == null) {
                            return;
                        }

                        Log.d("pay", JsonUtils2.toJson(str));
                        if (mRootView != null) {
                            ListBean data = str.getData();
                            mRootView.ChannelListResponse(data);
                        }

                    }
                });
    }

    /**
     * realPay is not sent to the model; the subscriber captures it and passes it back unchanged to
     * the view together with the status data and the response timestamp.
     */
    public void getVipStatus(boolean realPay) {
        mModel.getVipsStatus().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse2<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseResponse2<UserInfo> userInfo) {
                        if (userInfo == null) {
                            return;
                        }
                        Log.d("pay", JsonUtils2.toJson(userInfo));
                        if (mRootView != null) {
                            mRootView.getVipsStatus(userInfo.getData(), userInfo.getTimestamp(), realPay);
                        }


                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then four of the injected references are dropped.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
