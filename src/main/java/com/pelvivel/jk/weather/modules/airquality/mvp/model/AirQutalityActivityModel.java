/*
 * Fetches the combined weather and air quality data for an area from the weather service obtained
 * through the repository manager. The cache flag sent with the request is 1 only when both city
 * code and ad code are non-empty. For example, an empty ad code sends 0.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.pelvivel.jk.weather.modules.bean.WeatherCombinationBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import unnamed.ApiResult;
import unnamed.AirQualityContract;
import unnamed.WeatherService;

/**
 * @描述 空气质量 MVP-Model层
 */
@FragmentScope
public class AirQutalityActivityModel extends BaseModel implements AirQualityContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public AirQutalityActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ApiResult<WeatherCombinationBean>> getWeatherGroup(String _areaCode, String _cityCode, String _adCode
            , String _cityName) {
        boolean hasCache = false;
        if (!TextUtils.isEmpty(_cityCode) && !TextUtils.isEmpty(_adCode)) {
            hasCache = true;
        }
        // The service call returns an Observable. just() wraps it and the identity flatMap
        // flattens it back, so subscribers receive the response itself.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherService.class).requestWeatherGroup(_areaCode, _cityCode, _adCode, hasCache ? 1 : 0, _cityName))
                .flatMap(new Function<Observable<ApiResult<WeatherCombinationBean>>, ObservableSource<ApiResult<WeatherCombinationBean>>>() {
                    @Override
                    public ObservableSource<ApiResult<WeatherCombinationBean>> apply(Observable<ApiResult<WeatherCombinationBean>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once the model is destroyed so they are not held past its
        // scope.
        this.mGson = null;
        this.mApplication = null;
    }
}
