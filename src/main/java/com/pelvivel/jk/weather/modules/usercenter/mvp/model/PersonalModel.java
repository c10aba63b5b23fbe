/*
 * Supplies the account actions of an activity-scoped personal screen: binding WeChat or a phone,
 * logging out, logging off, and fetching user info. Each method obtains PersonalApi from the
 * repository manager and returns the service Observable, passed through just and an identity
 * flatMap. This leaves emissions and errors as the service produces them. The injected Gson and
 * Application are nulled in onDestroy.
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

import unnamed.UserInfoBean2;
import unnamed.PersonalApi;
import unnamed.UserInfo;
import unnamed.PersonalContract;
import unnamed.BaseResponse2;

@ActivityScope
public class PersonalModel extends BaseModel implements PersonalContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public PersonalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The body goes to the service unchanged. The anonymous Function just returns its argument, so
     * flatMap subscribes to the service stream and re-emits its single BaseResponse2 of UserInfo.
     */
    @Override
    public Observable<BaseResponse2<UserInfo>> bindWechat(RequestBody requestBody) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(PersonalApi.class).bindWechat(requestBody))
                .flatMap(new Function<Observable<BaseResponse2<UserInfo>>, ObservableSource<BaseResponse2<UserInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse2<UserInfo>> apply(Observable<BaseResponse2<UserInfo>> basicDataObservable) throws Exception {
                        return basicDataObservable;
                    }
                });
    }

    /**
     * Same pattern as bindWechat in lambda form, again returning the updated UserInfo wrapper.
     */
    @Override
    public Observable<BaseResponse2<UserInfo>> bindPhone(RequestBody requestBody) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(PersonalApi.class).bindPhone(requestBody))
                .flatMap((Function<Observable<BaseResponse2<UserInfo>>, ObservableSource<BaseResponse2<UserInfo>>>) baseResponse2Observable -> baseResponse2Observable);
    }

    /**
     * Takes no body. The response carries a String payload, which callers read from the
     * BaseResponse2.
     */
    @Override
    public Observable<BaseResponse2<String>> logout() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(PersonalApi.class).logout())
                .flatMap((Function<Observable<BaseResponse2<String>>, ObservableSource<BaseResponse2<String>>>) baseResponse2Observable -> baseResponse2Observable);
    }

    /**
     * Uses a separate service method from logout, with the same empty-argument, String-payload
     * shape; the two must not be swapped.
     */
    @Override
    public Observable<BaseResponse2<String>> logoff() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(PersonalApi.class).logoff())
                .flatMap((Function<Observable<BaseResponse2<String>>, ObservableSource<BaseResponse2<String>>>) baseResponse2Observable -> baseResponse2Observable);
    }

    /**
     * The result is typed as UserInfoBean2, not the UserInfo returned by the bind calls, so
     * callers handle a different payload class here.
     */
    @Override
    public Observable<BaseResponse2<UserInfoBean2>> userInfo() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(PersonalApi.class).userInfo())
                .flatMap((Function<Observable<BaseResponse2<UserInfoBean2>>, ObservableSource<BaseResponse2<UserInfoBean2>>>) baseResponse2Observable -> baseResponse2Observable);
    }

    /**
     * After this call mGson and mApplication are null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
