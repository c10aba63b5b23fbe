/*
 * Supplies real-time weather for one city to the presenter through the repository's Retrofit
 * service. For a positioning city it first overwrites the city's coordinates with cached longitude
 * and latitude, then queries by area code plus coordinates; any other city is queried by area code
 * alone. In both cases the service result is wrapped with Observable.just and flattened by a
 * mapper that receives this model.
 */
package com.pelvivel.jk.weather.modules.realTime.mvp.model;

import android.app.Application;

import app.weather.main.core.modules.realtime.mvp.model.CityWeatherFlatMapper;
import app.weather.main.core.modules.realtime.mvp.model.LocationWeatherFlatMapper;

import com.agile.frame.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.comm.common_sdk.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.home.business.HomeCityWeatherService;
import com.pelvivel.jk.weather.modules.realTime.mvp.contract.RealTimeWeatherContract;
import com.pelvivel.jk.weather.utils.cache.Hour72CacheUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RealTimeWeatherModel extends BaseModel implements RealTimeWeatherContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public RealTimeWeatherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(WeatherCity weatherCity) {
        // Only the value 1 selects the coordinate-based request, and the passed city object is
        // changed in place, so the caller's instance keeps the cached coordinates afterwards.
        if (weatherCity.getIsPositioning() == 1) {
            weatherCity.setLongitude(Hour72CacheUtils.getLon());
            weatherCity.setLatitude(Hour72CacheUtils.getLat());
            return Observable.just(
                    mRepositoryManager.obtainRetrofitService(HomeCityWeatherService.class).getRealTimeWeather(
                            weatherCity.getAreaCode(), weatherCity.getLongitude(), weatherCity.getLatitude()))
                    .flatMap(new LocationWeatherFlatMapper(this));
        } else {
            return Observable.just(
                    mRepositoryManager.obtainRetrofitService(HomeCityWeatherService.class).getRealTimeWeather(
                            weatherCity.getAreaCode()))
                    .flatMap(new CityWeatherFlatMapper(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected references are dropped after the base teardown so this activity-scoped model
        // holds none of them once destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
