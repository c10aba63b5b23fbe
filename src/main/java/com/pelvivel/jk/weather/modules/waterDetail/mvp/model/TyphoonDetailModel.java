/*
 * Data layer for the typhoon detail screen: it gets the typhoon Retrofit service from the
 * repository manager and returns its request as an Observable for the presenter to schedule and
 * subscribe to.
 */
package com.pelvivel.jk.weather.modules.waterDetail.mvp.model;

import android.app.Application;

import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.TyphoonEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import unnamed.ApiResult;
import unnamed.TyphoonApiService;
import unnamed.TyphoonDetailContract;

@ActivityScope
public class TyphoonDetailModel extends BaseModel implements TyphoonDetailContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public TyphoonDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected Gson and Application after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Passes the relative url and the query parameters straight through to the service.
     */
    @Override
    public Observable<ApiResult<TyphoonEntity>> requestTyphoonInfo(String url, Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(TyphoonApiService.class).requestTyphoonInfo(url, params);
    }
}
