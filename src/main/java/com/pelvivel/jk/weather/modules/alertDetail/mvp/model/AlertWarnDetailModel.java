/*
 * Fetches the alert screen's weather data for an area by asking the Retrofit-backed
 * WeatherService, obtained from the injected repository manager, for the weather group of a given
 * area code and type. It returns the result as an Observable that the presenter schedules and
 * subscribes to. The injected Gson and Application references are dropped in onDestroy.
 */
package com.pelvivel.jk.weather.modules.alertDetail.mvp.model;

import android.app.Application;

import com.pelvivel.jk.weather.modules.bean.WeatherCombinationBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import com.pelvivel.jk.weather.modules.alertDetail.mvp.contract.AlertWarnDetailContract;
import unnamed.ApiResult;
import unnamed.WeatherService;

@ActivityScope
public class AlertWarnDetailModel extends BaseModel implements AlertWarnDetailContract.Model {
	@Inject
	public Gson mGson;
	@Inject
	public Application mApplication;
	
	@Inject
	public AlertWarnDetailModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public Observable<ApiResult<WeatherCombinationBean>> getWeatherGroup(String areaCode, String type) {
		Observable<ApiResult<WeatherCombinationBean>> observable =
				mRepositoryManager.obtainRetrofitService(WeatherService.class).getWeatherGroup(areaCode, type);
		
		// Observable.just wraps the service observable and flatMap returns it unchanged, so
		// subscribers see exactly the service observable's emissions and errors.
		return Observable.just(observable).flatMap(new Function<Observable<ApiResult<WeatherCombinationBean>>,
				ObservableSource<ApiResult<WeatherCombinationBean>>>() {

			@Override
			public ObservableSource<ApiResult<WeatherCombinationBean>> apply(Observable<ApiResult<WeatherCombinationBean>> apiResultObservable) throws Exception {
				return apiResultObservable;
			}
		});
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Nulling the injected references on destroy keeps this activity-scoped model from holding
		// them after the screen ends.
		this.mGson = null;
		this.mApplication = null;
	}
}
