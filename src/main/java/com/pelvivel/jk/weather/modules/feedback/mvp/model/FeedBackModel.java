/*
 * Builds the network requests behind the feedback screen: fetching a config entry, posting a
 * feedback form as JSON, and uploading image files as multipart parts. Each method gets the
 * Retrofit ApiService from the injected repository manager and calls it once. It then wraps the
 * returned Observable in Observable.just(...).flatMap, so the caller receives the inner response
 * stream. The presenter subscribes to that stream and chooses the threads.
 */
package com.pelvivel.jk.weather.modules.feedback.mvp.model;

import android.app.Application;

import com.pelvivel.jk.weather.base.response.UploadImageResponse;
import com.comm.common_sdk.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.modules.feedback.bean.FeedBackBean;
import com.hy.jk.weather.modules.feedback.bean.QQGroupEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiResult;
import unnamed.ApiService;
import com.pelvivel.jk.weather.modules.feedback.mvp.contract.FeedBackContract;
import com.pelvivel.jk.weather.modules.feedback.service.FeedBackSubmitService;

/**
 * 描    述：意见反馈界面
 */
@ActivityScope
public class FeedBackModel extends BaseModel implements FeedBackContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public FeedBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are cleared after the base teardown, so both fields are null once the
        // model is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 请求QQ群列表
     */
    @Override
    public Observable<ApiResult<QQGroupEntity>> requestQQGroup() {
        // getConfig is asked for the "static_config" entry with a second argument of "0". The
        // identity flatMap passes the inner Observable's ApiResult items through unchanged.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getConfig("static_config","0"))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<ApiResult<WeatherResponseContent>> submitFeedBack(FeedBackBean bean) {
        // The bean is serialized with a new Gson instance rather than the injected mGson. The JSON
        // text becomes the request body, typed as UTF-8 JSON.
        String route =  new Gson().toJson(bean);
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), route);
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class)
                .submitFeedBack(requestBody))
                .flatMap(new Function<Observable<ApiResult<WeatherResponseContent>>, ObservableSource<ApiResult<WeatherResponseContent>>>() {
                    @Override
                    public ObservableSource<ApiResult<WeatherResponseContent>> apply(@NonNull Observable<ApiResult<WeatherResponseContent>> observable) throws Exception {
                        // The outer Observable holds exactly one inner Observable, so returning it
                        // unchanged makes the result emit whatever the Retrofit call emits.
                        return observable;
                    }
                });
    }

    @Override
    public Observable<UploadImageResponse<List>> upload(ArrayList<File> files) {
        // Each file becomes one multipart/form-data part in this map, keyed by the name
        // FeedBackSubmitService.partKey returns.
        Map<String, RequestBody> map = new HashMap<>();
        for (File file : files) {
            RequestBody requestBody =
                    RequestBody.create(
                            MediaType.parse("multipart/form-data"), file);
            // A file whose name is already taken is numbered by the map's size at that point. An
            // empty list sends an empty map.
            map.put(FeedBackSubmitService.partKey(map, map.size(), file), requestBody);
        }
        // The whole map goes out in a single uploadImages call, so all images travel in one
        // request.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class)
                .uploadImages(map))
                .flatMap(new Function<Observable<UploadImageResponse<List>>, ObservableSource<UploadImageResponse<List>>>() {
                    @Override
                    public ObservableSource<UploadImageResponse<List>> apply(@NonNull Observable<UploadImageResponse<List>> observable) throws Exception {
                        return observable;
                    }
                });
    }
}
