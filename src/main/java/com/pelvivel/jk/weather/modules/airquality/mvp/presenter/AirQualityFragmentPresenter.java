/*
 * Loads air quality data for an area and hands it to the view, falling back to local caches when
 * the request does not succeed. getWeatherGroup subscribes to the model. On success it fills an
 * AirQualityData with real-time AQI, health advice, 24-hour data, daily AQI and station AQI,
 * saving each part to its cache under the area code. On a failed result, or on an error for
 * request type 2, doCacheData rebuilds the section chosen by the request type from those caches.
 * requestFloatPushAd separately loads a popup ad into a floating container.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.Hours72Bean;
import com.pelvivel.jk.weather.main.bean.item.Days16ItemBean;
import com.pelvivel.jk.weather.main.bean.item.Hours72ItemBean;
import com.pelvivel.jk.weather.modules.bean.HealthAdviceBean;
import com.pelvivel.jk.weather.modules.bean.RealAqiBean;
import com.pelvivel.jk.weather.modules.bean.WeatherCombinationBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import unnamed.AdInfo2;
import unnamed.AdListener;
import unnamed.AdManager;
import unnamed.AirQualityContract;
import unnamed.AirQualityData;
import unnamed.AqiPositionCache;
import unnamed.ApiResult;
import unnamed.AreaCodeUtils;
import unnamed.Days16Callback;
import unnamed.DateUtils2;
import unnamed.FloatAnimManager;
import unnamed.HealthAdviceCache;
import unnamed.Hours72Callback;
import unnamed.JsonUtils;
import unnamed.JsonUtils2;
import unnamed.LifeIndexCache;
import unnamed.LocationUtils;
import unnamed.LogUtils2;
import unnamed.PopupBuilder;

/**
 * mModel and mRootView are set by the BasePresenter constructor. The other fields are injected and
 * cleared again in onDestroy.
 */
@FragmentScope
public class AirQualityFragmentPresenter extends BasePresenter<AirQualityContract.Model, AirQualityContract.View2> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public Application mApplication;

    @Inject
    public AirQualityFragmentPresenter(AirQualityContract.Model model, AirQualityContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 查询的异常的情况下 组合 天气组合数据，用于填充页面数据
     */
    private boolean doCacheData(String locationInfo, int time, boolean realTime, boolean data) {
        // time is the request type and picks which cached section is rebuilt: 0 for 24-hour and
        // daily AQI, 1 for stations, 2 for real-time AQI, 3 for health advice. Any other value
        // rebuilds nothing and returns false. Otherwise the result is true when the chosen cache
        // is missing or expired, except case 2 with realTime set, which returns false.
        AirQualityData airQualityData = new AirQualityData();
        boolean result = true;
        switch (time) {
            case 0:
                // Both flags start as expired, so a missing cache counts as expired. For example,
                // fresh hourly data with no daily cache gives false || true = true.
                boolean hoursExpired = true, daysExpired = true;
                /** 拼装 72小时天气数据*/
                String hours72Json = LocationUtils.getHours72Json(locationInfo);
                if (!TextUtils.isEmpty(hours72Json)) {
                    Hours72ItemBean hours72ItemBean = new Hours72ItemBean();
                    // Only the 24-hour list is kept. The 72-hour callback is left empty.
                    JsonUtils.parseHours72Json(mRootView.getActivity(), hours72Json, new Hours72Callback() {
                        @Override
                        public void onHours72(ArrayList<Hours72Bean.HoursEntity> hoursEntities) {

                        }

                        @Override
                        public void onHours24(ArrayList<Hours72Bean.HoursEntity> hourList) {
                            hours72ItemBean.hour24Data = hourList;
                        }
                    });
                    airQualityData.setHours72Item(hours72ItemBean);
                    hoursExpired = LocationUtils.isExpired(locationInfo);
                }
                /** 拼装 每日AQI数据*/
                String daysAqiJson = LifeIndexCache.getDaysAqiJson(locationInfo);
                // The day bean is attached to the result only when cached daily JSON exists.
                Days16ItemBean days16ItemBean = new Days16ItemBean();
                if (!TextUtils.isEmpty(daysAqiJson)) {
                    JsonUtils.parseDays16Json(mRootView.getActivity(), daysAqiJson, new Days16Callback() {
                        @Override
                        public void onDays16(ArrayList<Days16Bean.DaysEntity> dayList) {
                            days16ItemBean.day16List = dayList;
                        }

                        @Override
                        public void onDaysExtra(ArrayList<Days16Bean.DaysEntity> dayList) {
                        }
                    }, "");
                    airQualityData.setDays16Item(days16ItemBean);
                    daysExpired = LifeIndexCache.isExpired(locationInfo);
                }
                result = hoursExpired || daysExpired;
                break;
            case 3:
                String healthJson = HealthAdviceCache.getHealthAdviceJson(locationInfo);
                // 拼装健康建议数据
                if (!TextUtils.isEmpty(healthJson)) {
                    airQualityData.setHealthAdvice(JsonUtils.parseHealthAdvice(mRootView.getActivity(), healthJson));
                    // With no cached advice, result keeps its initial true.
                    result = HealthAdviceCache.isExpired(locationInfo);
                }
                break;
            case 1:
                /**拼装 分站点AQI数据*/
                String realTimeAndDaysJson = AqiPositionCache.getAqiPositionJson(locationInfo);
                if (!TextUtils.isEmpty(realTimeAndDaysJson)) {
                    airQualityData.setAqiPositionList(JsonUtils.parseAqiPositionList(mRootView.getActivity(), realTimeAndDaysJson));
                    // Latitude and longitude are read from the same area key as the station list,
                    // matching how the success path saves them.
                    airQualityData.setLat(AqiPositionCache.getLat(locationInfo));
                    airQualityData.setLon(AqiPositionCache.getLon(locationInfo));
                    result = AqiPositionCache.isExpired(locationInfo);
                }
                break;
            case 2:
                /**拼装 实时AQI数据*/
                if (!realTime) {
                    String siteJson = AreaCodeUtils.getRealAqiJson(locationInfo);
                    if (!TextUtils.isEmpty(siteJson)) {
                        airQualityData.setRealAqi(JsonUtils.parseRealAqi(mRootView.getActivity(), siteJson));
                        result = AreaCodeUtils.isExpired(locationInfo);
                    } else {
                        result = true;
                    }
                } else {
                    result = false;
                }
                break;
            default:
                result = false;
                break;
        }
        // The view is always updated, even when nothing was found. The third flag is false,
        // marking the data as not fresh from the network. This runs after the request has ended,
        // so the refresh ends too, and without a cached real-time AQI the error view shows.
        mRootView.setAirQualityCollection(airQualityData, time, false, airQualityData.getRealTimeData() == null, false, data);
        return result;
    }

    /**
     * 首页天气组合数据
     */
    public void getWeatherGroup(String _areaCode, String _cityCode, String _adCode, String _cityName, int REQUEST_TYPE, boolean data) {
        LogUtils2.log(TAG, TAG + "->getWeatherGroup()");
        // Only request type 2 shows a loading indicator, and only that type falls back to cache on
        // a network error.
        if (REQUEST_TYPE == 2) {
            mRootView.showLoading();
        }
        LogUtils2.log(TAG, TAG + "->getWeatherGroup(),1");
        // RetryWithDelay(1, 1) resubscribes once after a one-second delay before an error reaches
        // onError. The request runs on the IO scheduler, results arrive on the main thread, and
        // the subscription ends with the view's lifecycle.
        mModel.getWeatherGroup(_areaCode, _cityCode, _adCode, _cityName).retryWhen(new RetryWithDelay(1, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ApiResult<WeatherCombinationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(ApiResult<WeatherCombinationBean> result) {
                        LogUtils2.log(TAG, TAG + "->getWeatherGroup()->onNext()");
                        if (mRootView != null)
                            mRootView.hideLoading();
                        AirQualityData airQualityData = new AirQualityData();
                        if (result.isSuccess()) {
                            //实时获取全部天气组合数据
                            WeatherCombinationBean weatherData = result.getData();
                            if (weatherData == null) {
                                // A successful result without data still updates the view, with an
                                // empty AirQualityData that is not marked as fresh.
                                mRootView.setAirQualityCollection(airQualityData, REQUEST_TYPE, false, false, false, data);
                                return;
                            }
                            RealAqiBean realAqiBean = weatherData.getRealAqiBean();
                            /**拼装实时空气质量数据*/
                            if (realAqiBean != null) {
                                // The release time is the device's current time when the response
                                // arrives, with the suffix appended. It is cached together with
                                // the rest of the bean.
                                realAqiBean.setReleaseTime(DateUtils2.formatDate(new Date()) + "发布");
                                // All cache keys use only the area code, so the city and ad codes
                                // do not affect which cache entry is written.
                                AreaCodeUtils.saveRealAqiJson(_areaCode, JsonUtils2.toJson(realAqiBean));
                                airQualityData.setRealAqi(realAqiBean);
                            }
                            /**拼装健康建议数据*/
                            List<HealthAdviceBean> healthAdviceList = weatherData.getHealthAdvice();
                            if (healthAdviceList != null) {
                                HealthAdviceCache.saveHealthAdviceJson(_areaCode, JsonUtils2.toJson(healthAdviceList));
                                airQualityData.setHealthAdvice(healthAdviceList);
                            }
                            /** 拼装 72小时天气数据*/
                            Hours72ItemBean hours72ItemBean = new Hours72ItemBean();
                            List<Hours72Bean.HoursEntity> hours72 = weatherData.getSeventyTwoHours();
                            Hours72Bean sevenyTwoHours72 = new Hours72Bean();
                            sevenyTwoHours72.hours = hours72;
                            // An empty or null hourly list is neither cached nor shown, so any
                            // older cached hourly data stays in place.
                            if (hours72 != null && !hours72.isEmpty()) {
                                LocationUtils.saveHours72Json(_areaCode, JsonUtils2.toJson(sevenyTwoHours72));
                                JsonUtils.parseHours72Bean(mRootView.getActivity(), sevenyTwoHours72, new Hours72Callback() {
                                    @Override
                                    public void onHours72(ArrayList<Hours72Bean.HoursEntity> hour72HoursList) {

                                    }

                                    @Override
                                    public void onHours24(ArrayList<Hours72Bean.HoursEntity> hour24List) {
                                        hours72ItemBean.hour24Data = hour24List;
                                    }
                                });
                                airQualityData.setHours72Item(hours72ItemBean);
                            }

                            /**拼装15日AQI数据*/
                            List days16List = weatherData.getDayAqiBeanList();
                            if (days16List != null) {
                                // The raw list is sorted by its elements' natural order, so they
                                // must be Comparable. The sorted order is what gets cached.
                                Collections.sort(days16List);
                                LifeIndexCache.saveDaysAqiJson(_areaCode, JsonUtils2.toJson(days16List));
                                airQualityData.setDayAqiList(days16List);
                            }
                            /**拼装分站点AQI数据*/
                            WeatherCombinationBean.AqiPositionParentBean aqiPositionParentBean = weatherData.getAqiPosition();
                            if (aqiPositionParentBean != null) {
                                airQualityData.setLat(weatherData.getAqiPosition().getLat());
                                airQualityData.setLon(weatherData.getAqiPosition().getLon());
                                AqiPositionCache.saveLat(_areaCode, weatherData.getAqiPosition().getLat());
                                AqiPositionCache.saveLon(_areaCode, weatherData.getAqiPosition().getLon());
                                // Only the station list goes into this JSON entry. Latitude and
                                // longitude are stored under their own keys, which is how case 1
                                // of doCacheData reads them back.
                                AqiPositionCache.saveAqiPositionJson(_areaCode, JsonUtils2.toJson(aqiPositionParentBean.getList()));
                                airQualityData.setAqiPositionList(aqiPositionParentBean.getList());
                            }
                            // The third argument true marks the data as fresh from the network.
                            // REQUEST_TYPE tells the view which section asked for it.
                            mRootView.setAirQualityCollection(airQualityData, REQUEST_TYPE, true, false, false, data);
                        } else {
                            /** 拼装 缓存数据*/
                            doCacheData(_areaCode, REQUEST_TYPE, true, data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to the RxErrorHandler before the fallback
                        // below runs.
                        super.onError(t);
                        LogUtils2.log(TAG, TAG + "->getWeatherGroup()->onError():" + t.getMessage());
                        //首页数据  发生异常，拼装 缓存数据
                        if (mRootView != null)
                            mRootView.hideLoading();
                        // Other request types only hide the loading indicator on error and leave
                        // the view's current data as it is.
                        if (REQUEST_TYPE == 2) {
                            doCacheData(_areaCode, REQUEST_TYPE, false, data);
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }


    public void requestFloatPushAd(Activity activity, String adPos, FloatAnimManager animManager) {
        // The ad position string is passed as the popup builder's title.
        PopupBuilder builder = new PopupBuilder().setActivity(activity).setTitle(adPos);
        AdManager.getInstance().loadAd(builder, new AdListener() {

            @Override
            public void onAdError(AdInfo2 adInfo, int adId, String msg) {
                LogUtils2.log(TAG, TAG + "->adError()->errorCode:" + adId + ",errorMsg:" + msg);
                // Hiding the container on error keeps an empty ad area from showing.
                FrameLayout layout = animManager.getAdContainer();
                if (layout != null) {
                    layout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdSuccess(AdInfo2 adInfo) {
                //此处调用实际展示接口 根据实际业务进行调用
                if (adInfo == null) {
                    return;
                }
                LogUtils2.log(TAG, TAG + "->adSuccess()->adPosition:" + adInfo.getAdPosition());
                FrameLayout layout = animManager.getAdContainer();
                /**容器或广告视图为空时不展示 */
                if (layout == null || adInfo == null || adInfo.getAdView() == null) {
                    return;
                }
                // Old ad views are removed first so repeated loads do not stack ads in the
                // container.
                layout.removeAllViews();
                layout.setVisibility(View.VISIBLE);
                layout.addView(adInfo.getAdView());
                // The float animation starts only after the ad view is attached and the container
                // is visible.
                animManager.startFloatAnim();
            }

            @Override
            public void onAdExposed(AdInfo2 adInfo) {

            }

            @Override
            public void onAdClicked(AdInfo2 adInfo) {

            }

            @Override
            public void onAdClose(AdInfo2 adInfo) {
                // Closing only hides the container. The old ad view stays inside until the next
                // successful load removes it.
                FrameLayout layout = animManager.getAdContainer();
                if (layout != null) {
                    layout.setVisibility(View.GONE);
                }
            }
        });

    }
}
