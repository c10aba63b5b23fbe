/*
 * Provides the two login requests for an activity-scoped login screen. Each method gets the
 * LoginApi service from the repository manager and returns its Observable, wrapped by just and
 * then unwrapped by an identity flatMap. The result emits and fails exactly as the service
 * Observable does. Gson and Application are injected and set to null in onDestroy.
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

import unnamed.LoginApi;
import unnamed.LoginContract;
import unnamed.UserInfo;
import unnamed.BaseResponse2;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    /**
     * The repository manager is handed to BaseModel, which exposes it as mRepositoryManager for
     * the service lookups below.
     */
    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * just gives an Observable of the service Observable, and the identity flatMap subscribes to
     * that inner one. The net result is the service response stream, with errors passed through
     * unchanged.
     */
    @Override
    public Observable<BaseResponse2<UserInfo>> wxLogin(RequestBody requestBody) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(LoginApi.class).wxLogin(requestBody))
                .flatMap(new Function<Observable<BaseResponse2<UserInfo>>, ObservableSource<BaseResponse2<UserInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse2<UserInfo>> apply(Observable<BaseResponse2<UserInfo>> basicDataObservable) throws Exception {
                        return basicDataObservable;
                    }
                });
    }

    /**
     * Same unwrapping as wxLogin, written as a lambda; the request body is passed unchanged to the
     * service.
     */
    @Override
    public Observable<BaseResponse2<UserInfo>> syLogin(RequestBody requestBody) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(LoginApi.class).syLogin(requestBody))
                .flatMap(response -> response);
    }

    /**
     * The base cleanup runs first, then the injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
