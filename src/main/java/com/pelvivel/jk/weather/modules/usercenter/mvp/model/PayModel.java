/*
 * Provides payment data for an activity-scoped pay screen: a list response, the VIP status as a
 * UserInfo, and a pay request. Every method obtains PayApi from the repository manager and returns
 * the service Observable through a just plus identity flatMap. The outcome matches subscribing to
 * the service Observable directly. The injected Gson and Application are released in onDestroy.
 */
package com.pelvivel.jk.weather.modules.usercenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import okhttp3.RequestBody;

import unnamed.ListBean;
import unnamed.PayApi;
import unnamed.PayContract;
import unnamed.UserInfo;
import unnamed.BaseResponse2;

@ActivityScope
public class PayModel extends BaseModel implements PayContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public PayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Takes no arguments. The cast on the lambda fixes the Function type so flatMap can infer the
     * element type BaseResponse2 of ListBean.
     */
    @Override
    public Observable<BaseResponse2<ListBean>> getListResponse() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(PayApi.class).listResponse())
                .flatMap((Function<Observable<BaseResponse2<ListBean>>, ObservableSource<BaseResponse2<ListBean>>>) listBeanObservable -> listBeanObservable);
    }


    /**
     * Returns VIP status typed as UserInfo. The lambda parameter name is reused from the list
     * method, but here it holds the UserInfo stream.
     */
    @Override
    public Observable<BaseResponse2<UserInfo>> getVipsStatus() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(PayApi.class).vipsStatus())
                .flatMap((Function<Observable<BaseResponse2<UserInfo>>, ObservableSource<BaseResponse2<UserInfo>>>) listBeanObservable -> listBeanObservable);
    }

    /**
     * The request body is forwarded as is. The response payload is a String, passed on unparsed.
     */
    @Override
    public Observable<BaseResponse2<String>> dopay(RequestBody date) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(PayApi.class).dopay(date))
                .flatMap((Function<Observable<BaseResponse2<String>>, ObservableSource<BaseResponse2<String>>>) listBeanObservable -> listBeanObservable);
    }

    /**
     * Clears the injected references after base cleanup, so the model should not be used after
     * this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
