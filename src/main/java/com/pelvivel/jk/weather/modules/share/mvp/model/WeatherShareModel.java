/*
 * Supplies the share screen's data. getShareContent gets the ShareService Retrofit proxy from the
 * repository manager and returns its request without subscribing, so threading and subscription
 * are left to the presenter. onDestroy drops the injected Gson and Application references.
 */
package com.pelvivel.jk.weather.modules.share.mvp.model;

import android.app.Application;

import com.pelvivel.jk.weather.modules.share.bean.ShareBeanResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import unnamed.ApiResult;
import unnamed.ShareContract;
import unnamed.ShareService;

@ActivityScope
public class WeatherShareModel extends BaseModel implements ShareContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public WeatherShareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ApiResult<ShareBeanResponse>> getShareContent() {
        // Each call returns a new Observable from the service proxy; no request is sent until
        // something subscribes.
        return mRepositoryManager.obtainRetrofitService(ShareService.class).getShareContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
