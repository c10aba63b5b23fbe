/*
 * Supplies the life-index screen with the user's followed cities and a weather request for each
 * city. querySortAttentionCityWeatherEntitys reads every followed city from the local store and
 * sorts the list. requestWeatherGroupData builds an Observable for one city's weather from the
 * repository's WeatherService. The injected Gson and Application are dropped in onDestroy, so both
 * are null after it runs.
 */
package com.pelvivel.jk.weather.modules.lifeindex.mvp.model;

import android.app.Application;

import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import unnamed.ApiResult;
import unnamed.AppLog;
import unnamed.LifeIndexContract;
import unnamed.LocationUtils;
import unnamed.WeatherService;

@ActivityScope
public class LifeIndexActivityModel extends BaseModel implements LifeIndexContract.LifeIndexModel {

    public static final String TAG = "LifeIndexActivityModel";

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public LifeIndexActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public List<AttentionCityEntity> querySortAttentionCityWeatherEntitys() {
        AppLog.d(TAG, "querySortAttentionCityWeatherEntitys: ");
        List<AttentionCityEntity> attentionCityList = AttentionCityHelper.selectAllAttentionCity();
        // A null or empty result is returned unchanged; otherwise the list is sorted in place by
        // AttentionCityEntity's natural order.
        if (attentionCityList != null && !attentionCityList.isEmpty()) {
            Collections.sort(attentionCityList);
            AppLog.d(TAG, "querySortAttentionCityWeatherEntitys排序后集合个数: " + attentionCityList.size());
        }
        return attentionCityList;
    }

    @Override
    public Observable<ApiResult<WeatherBean>> requestWeatherGroupData(AttentionCityEntity attentionCity, String channel) {
        // For a null city, callers get null rather than an empty Observable and must check before
        // subscribing.
        if(attentionCity == null) {
            return null;
        }
        // queryWeather is called as soon as this method runs, using the current longitude and
        // latitude. flatMap only re-emits the inner Observable's items, so the result behaves like
        // that Observable.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherService.class).queryWeather(attentionCity.getAreaCode(), LocationUtils.getLongitude(), LocationUtils.getLatitude(), attentionCity.getIsPosition(), channel))
                .flatMap(new Function<Observable<ApiResult<WeatherBean>>, ObservableSource<ApiResult<WeatherBean>>>() {
                    @Override
                    public ObservableSource<ApiResult<WeatherBean>> apply(@NonNull Observable<ApiResult<WeatherBean>> apiResultObservable) throws Exception {
                        return apiResultObservable;
                    }
                });
    }
}
