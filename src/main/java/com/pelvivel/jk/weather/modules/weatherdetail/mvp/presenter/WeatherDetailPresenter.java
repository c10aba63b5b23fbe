package com.pelvivel.jk.weather.modules.weatherdetail.mvp.presenter;

import android.text.TextUtils;

import com.comm.xn.libary.utils.TimeZoneUtil;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.Hours72Bean;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.main.fragment.mvp.contract.WeatherContract;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import unnamed.ApiResult;
import unnamed.JsonUtils;
import unnamed.LocationUtils;
import unnamed.RealTimeCacheUtils;
import unnamed.WeatherCacheUtils;
import unnamed.WeatherContract3;

/**
 * The 15-day detail page's data: the days, today's real-time weather and each day's hours, read
 * from the weather cache the home page keeps, and asked of the server on a refresh (which updates
 * that cache).
 */
@FragmentScope
public class WeatherDetailPresenter extends BasePresenter<WeatherContract.IWeatherModel, WeatherContract3.WeatherView2> {
    public static final String KEYS = "realTime,d45_home_page_15,h24_weather";
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public WeatherDetailPresenter(WeatherContract.IWeatherModel model, WeatherContract3.WeatherView2 rootView) {
        super(model, rootView);
    }

    /** Shows the cached days; with none cached, asks the server. */
    public void getDay15WeatherList(String areaCode) {
        if (!showCache(areaCode)) {
            request15DaysData(areaCode, "");
        }
    }

    public void request15DaysData(String areaCode, String temperature) {
        AttentionCityEntity entity = AttentionCityHelper.queryAttentionCityByAreaCode(areaCode);
        if (entity == null || mModel == null) {
            fail(areaCode);
            return;
        }
        mModel.requestWeatherGroupData(entity, KEYS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ApiResult<WeatherBean>>(mErrorHandler) {
                    @Override
                    public void onNext(ApiResult<WeatherBean> result) {
                        WeatherBean data = result == null || !result.isSuccess() ? null : result.getData();
                        if (data == null || data.sixteenDay == null) {
                            fail(areaCode);
                            return;
                        }
                        WeatherCacheUtils.save16Days(areaCode, JsonUtils.toJson(data.sixteenDay));
                        if (data.seventyTwoHours != null) {
                            Hours72Bean hours = new Hours72Bean();
                            hours.hours = data.seventyTwoHours;
                            LocationUtils.saveHours72Json(areaCode, JsonUtils.toJson(hours));
                        }
                        if (data.realTime != null) {
                            RealTimeCacheUtils.put(areaCode, JsonUtils.toJson(data.realTime));
                        }
                        showCache(areaCode);
                        if (mRootView != null) {
                            mRootView.refreshFinish(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        fail(areaCode);
                    }
                });
    }

    private void fail(String areaCode) {
        if (mRootView != null) {
            mRootView.refreshFinish(false);
            if (TextUtils.isEmpty(WeatherCacheUtils.get16Days(areaCode))) {
                mRootView.showStatusView();
            }
        }
    }

    /** Hands the cached days, real-time weather and hours to the page; false when no day is cached. */
    private boolean showCache(String areaCode) {
        Days16Bean days16 = JsonUtils.fromJson(WeatherCacheUtils.get16Days(areaCode), Days16Bean.class);
        if (mRootView == null || days16 == null || days16.days == null || days16.days.isEmpty()) {
            return false;
        }
        RealTimeWeatherBean realTime = RealTimeCacheUtils.getRealTime(MainApp.getContext(), areaCode, null);
        if (realTime != null) {
            mRootView.setRealTimeWeatherBean(realTime);
        }
        mRootView.initWeather16DayList(days16.days);
        Hours72Bean hours72 = JsonUtils.fromJson(LocationUtils.getHours72Json(areaCode), Hours72Bean.class);
        Map<Integer, List<Hours72Bean.HoursEntity>> hoursByDay = new HashMap<>();
        for (int i = 0; i < days16.days.size(); i++) {
            List<Hours72Bean.HoursEntity> hours = new ArrayList<>();
            String date = days16.days.get(i) == null ? null : TimeZoneUtil.formatDate(days16.days.get(i).getCurDate());
            if (hours72 != null && hours72.hours != null && date != null) {
                for (Hours72Bean.HoursEntity hour : hours72.hours) {
                    if (hour != null && hour.date != null && hour.date.startsWith(date)) {
                        hours.add(hour);
                    }
                }
            }
            hoursByDay.put(i, hours);
        }
        mRootView.setHour24Data(hoursByDay);
        return true;
    }
}
