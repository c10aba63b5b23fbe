/*
 * Supplies the weather screen's data layer. Network calls go through Retrofit services obtained
 * from the injected repository manager and are returned as Observables for the caller to subscribe
 * to. Followed cities are stored, read and deleted through AttentionCityHelper, and those methods
 * run synchronously on the calling thread. onDestroy clears the injected Gson and Application, so
 * the instance should not be used after it runs.
 */
package com.pelvivel.jk.weather.main.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.pelvivel.jk.weather.base.response.AttentionResponse;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

import unnamed.PayApi;
import unnamed.LogUtils2;
import unnamed.WeatherService;
import unnamed.UserInfo;
import unnamed.WeatherApiService;
import unnamed.WeatherContract2;
import unnamed.BaseResponse2;

@ActivityScope
public class WeatherModel extends BaseModel implements WeatherContract2.Model {

    public static final String TAG = "WeatherModel";

    @Inject
    public Gson mGson;

    @Inject
    public Application mApplication;

    @Inject
    public WeatherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references keeps the model from holding the Application once its activity
        // scope has ended.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse2<String>> getAreaCode(String cityName, String eventId) {
        // Observable.just wraps the service Observable, and the identity flatMap unwraps it again.
        // The result therefore emits exactly what the service call emits.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherApiService.class).getAreaCode(cityName, eventId))
                        .flatMap(new Function<Observable<BaseResponse2<String>>, Observable<BaseResponse2<String>>>() {
                            @Override
                            public Observable<BaseResponse2<String>> apply(final Observable<BaseResponse2<String>> observable) throws Exception {
                                return observable;
                            }
                        });
    }

    @Override
    public Observable<BaseResponse2<AttentionResponse>> getAttentionCityInfo(String areaCodeIds) {
        // This uses the same wrap-and-flatten pattern as getAreaCode. areaCodeIds is passed to the
        // service unchanged.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherApiService.class).getAttentionCityInfo(areaCodeIds))
                .flatMap(new Function<Observable<BaseResponse2<AttentionResponse>>, Observable<BaseResponse2<AttentionResponse>>>() {
                    @Override
                    public Observable<BaseResponse2<AttentionResponse>> apply(Observable<BaseResponse2<AttentionResponse>> observable) {
                        return observable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse2<String>> uploadPositionCity(RequestBody requestBody) {
        // The service Observable is returned directly, with no wrapping.
        return mRepositoryManager.obtainRetrofitService(WeatherService.class).uploadPosition(requestBody);
    }

    @Override
    public Observable<BaseResponse2<UserInfo>> requestUserInfo() {
        // This repeats the wrap-and-flatten pattern with a lambda, so it emits the user-info
        // response unchanged.
        return Observable.just(mRepositoryManager.obtainRetrofitService(PayApi.class).getUserInfo())
                .flatMap(observable -> observable);
    }

    @Override
    public void saveOrUpdateAttentionCityWeather(List<AttentionCityEntity> attentionList) {
        // A null or empty list skips the database call entirely, so nothing is inserted or
        // replaced.
        if (attentionList != null && !attentionList.isEmpty()) {
            AttentionCityHelper.insertOrReplaceAttentionCitys(attentionList);
        }
    }

    @Override
    public List<AttentionCityEntity> querySortAttentionCityWeatherEntitys() {
        LogUtils2.info(TAG, "querySortAttentionCityWeatherEntitys: ");
        List<AttentionCityEntity> weatherDataList = AttentionCityHelper.selectAllAttentionCity();
        if (weatherDataList != null && !weatherDataList.isEmpty()) {
            // The list returned by the helper is sorted in place by AttentionCityEntity's own
            // compareTo. A null or empty result skips both the sort and the count log.
            Collections.sort(weatherDataList);
            LogUtils2.info(TAG, "querySortAttentionCityWeatherEntitys排序后集合个数: "+weatherDataList.size());
        }
        // The result may be null or empty, whatever the helper returned.
        return weatherDataList;
    }

    @Override
    public List<AttentionCityEntity> getSortCacheAttentionCityDatas() {
        LogUtils2.info(TAG, "getSortCacheAttentionCityDatas: ");
        // Any exception from the query or the sort is logged and becomes a null return. Callers
        // must therefore handle null as well as an empty list.
        try {
            return querySortAttentionCityWeatherEntitys();
        }catch (Exception e){
            LogUtils2.error(TAG,e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void requestDeleteOneAttentionCity(AttentionCityEntity cityData) {
        if(cityData == null){
            return;
        }

        try{
            String areaCode = cityData.getAreaCode();
            // Deletion is keyed only by area code, so an entity without one is ignored.
            if(TextUtils.isEmpty(areaCode)){
                return;
            }
            // Failures here are logged and swallowed, so the caller gets no signal that the delete
            // did not happen.
            AttentionCityHelper.deleteAttentionCityByAreaCode(areaCode);
        }catch (Exception e){
            LogUtils2.error(TAG,e.getMessage());
            e.printStackTrace();
        }
    }
}
