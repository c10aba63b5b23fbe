/*
 * Asks the model for the "alert" weather group of an area and pushes the alert list to the view.
 * The request runs on the IO scheduler and its result is handled on the Android main thread. The
 * subscription is tied to the view's lifecycle, and errors go to the injected RxErrorHandler.
 */
package com.pelvivel.jk.weather.modules.alertDetail.mvp.presenter;

import android.app.Application;

import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.modules.bean.WeatherCombinationBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.pelvivel.jk.weather.modules.alertDetail.mvp.contract.AlertWarnDetailContract;
import unnamed.ApiResult;

@ActivityScope
public class AlertWarnDetailPresenter extends BasePresenter<AlertWarnDetailContract.Model, AlertWarnDetailContract.View> {
	@Inject
	public RxErrorHandler mErrorHandler;
	@Inject
	public AppManager mAppManager;
	@Inject
	public ImageLoader mImageLoader;
	@Inject
	public Application mApplication;
	
	@Inject
	public AlertWarnDetailPresenter(AlertWarnDetailContract.Model model, AlertWarnDetailContract.View rootView) {
		super(model, rootView);
	}
	
	/**
	 * @param areaCode 县级地址编码
	 */
	public void getWeatherGroup(String areaCode) {
		// Bound to the root view's lifecycle, so the subscription is disposed when the view ends
		// and no callback reaches a destroyed screen.
		mModel.getWeatherGroup(areaCode, "alert")
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<ApiResult<WeatherCombinationBean>>(mErrorHandler) {
					@Override
					public void onError(Throwable t) {
						// Only the shared error handler sees the failure; the view is not told, so
						// the screen keeps whatever it already shows.
						super.onError(t);
					}
					
					@Override
					public void onNext(ApiResult<WeatherCombinationBean> tApiResult) {
						// Starts as null so an unsuccessful result still reaches the view as null,
						// which the activity treats like an empty list and marks its current
						// alerts overdue.
						List<WarnWeatherPushEntity> alertList = null;
						if (tApiResult.isSuccess()) {
							WeatherCombinationBean weatherCombinationBean = tApiResult.getData();
							// A successful result with no data returns here without calling the
							// view at all, unlike a failed result.
							if (weatherCombinationBean == null) {
								return;
							}
							alertList = weatherCombinationBean.getAlert();
						}
						mRootView.setAlertWarnCollection(alertList);
					}
				});
	}
	
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mErrorHandler = null;
		this.mAppManager = null;
		this.mImageLoader = null;
		this.mApplication = null;
	}
}
