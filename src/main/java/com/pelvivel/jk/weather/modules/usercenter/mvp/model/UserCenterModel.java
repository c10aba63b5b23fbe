/*
 * Serves the fragment-scoped user center with four requests. requestUserInfo reads VIP status from
 * PayApi, the same endpoint PayModel.getVipsStatus uses. Token checks and the operating-center
 * list come from UserCenterApi, and operate config from WeatherService by key. Two methods return
 * the service Observable directly, and two pass it through just and an identity flatMap, which
 * yields the same stream.
 */
package com.pelvivel.jk.weather.modules.usercenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import unnamed.PayApi;
import unnamed.WeatherService;
import unnamed.UserCenterApi;
import unnamed.UserInfo;
import unnamed.UserCenterContract;
import unnamed.BaseResponse2;

/**
 * Fragment-scoped, so one instance lives per fragment component, unlike the activity-scoped
 * models.
 */
@FragmentScope
public class UserCenterModel extends BaseModel implements UserCenterContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public UserCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * User info comes from PayApi's vipsStatus call, so this returns the same response as
     * PayModel.getVipsStatus; the anonymous Function returns its input unchanged.
     */
    @Override
    public Observable<BaseResponse2<UserInfo>> requestUserInfo() {
        Observable<BaseResponse2<UserInfo>> userInfoObservable = Observable.just(mRepositoryManager.obtainRetrofitService
                (PayApi.class).vipsStatus()).flatMap(new Function<Observable<BaseResponse2<UserInfo>>, ObservableSource<BaseResponse2<UserInfo>>>() {
            @Override
            public ObservableSource<BaseResponse2<UserInfo>> apply(Observable<BaseResponse2<UserInfo>> baseResponse2Observable) throws Exception {
                return baseResponse2Observable;
            }
        });
        return userInfoObservable;
    }

    /**
     * Returns the service Observable directly, with no wrapping.
     */
    @Override
    public Observable<BaseResponse2<String>> checkToken() {
        return mRepositoryManager.obtainRetrofitService(UserCenterApi.class).checkToken();
    }

    /**
     * The key is forwarded unchanged to WeatherService, which chooses the config entry; the
     * payload is a raw String.
     */
    @Override
    public Observable<BaseResponse2<String>> requestOperateConfigData(String key) {
        return mRepositoryManager.obtainRetrofitService(WeatherService.class).requestOperateConfigData(key);
    }

    /**
     * Wraps yunyingList with just and an identity flatMap, giving the same single-response stream
     * as the service call.
     */
    @Override
    public Observable<BaseResponse2<String>> getYunyingCenterList() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserCenterApi.class).yunyingList())
                .flatMap((Function<Observable<BaseResponse2<String>>, ObservableSource<BaseResponse2<String>>>) baseResponse2Observable -> baseResponse2Observable);
    }

    /**
     * Base cleanup first, then the injected references are nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
