/*
 * Data layer for the precipitation detail screen. Each method gets WeatherService from the
 * repository manager and calls the same requestWeatherData endpoint with different arguments.
 * Scheduling and subscribing are left to the caller.
 */
package com.pelvivel.jk.weather.modules.waterDetail.mvp.model;

import android.app.Application;

import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import unnamed.ApiResult;
import unnamed.AreaCodeManager;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.contract.WaterDetailContract;
import unnamed.WeatherService;

@ActivityScope
public class WaterDetailModel extends BaseModel implements WaterDetailContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public WaterDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Requests one hour of data with the "minutes_img" flag and the area code currently held by
     * AreaCodeManager.
     */
    @Override
    public Observable<ApiResult<WeatherBean>> requestMinutelyShowerImages(String lat, String lon) {
        return mRepositoryManager.obtainRetrofitService(WeatherService.class)
                .requestWeatherData(AreaCodeManager.getInstance()
                                .getAreaCode(),
                        lat, lon, 1, "minutes_img");
    }

    /**
     * Same call as requestMinutelyShowerImages but with the "minutes_rain" flag, so only the flag
     * differs between the two.
     */
    @Override
    public Observable<ApiResult<WeatherBean>> requestWaterForM(String lat, String lon) {
        return mRepositoryManager.obtainRetrofitService(WeatherService.class)
                .requestWeatherData(AreaCodeManager.getInstance().getAreaCode(),
                        lat, lon, 1,
                        "minutes_rain");
    }

    /**
     * Unlike the two minute-level requests, this passes an empty area code and lets the caller
     * choose the hours and flag.
     */
    @Override
    public Observable<ApiResult<WeatherBean>> requestWeatherGroupData(String lat, String lon, int hours, String flag) {
        // Wraps the service observable in just and unwraps it with flatMap, so subscribers receive
        // exactly the service observable's emissions.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherService.class)
                        .requestWeatherData("",
                                lat, lon, hours,
                                flag))
                .flatMap(new Function<Observable<ApiResult<WeatherBean>>, ObservableSource<ApiResult<WeatherBean>>>() {
                    @Override
                    public ObservableSource<ApiResult<WeatherBean>> apply(Observable<ApiResult<WeatherBean>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }
}
