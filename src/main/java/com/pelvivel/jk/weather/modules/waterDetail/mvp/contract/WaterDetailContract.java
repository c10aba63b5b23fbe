package com.pelvivel.jk.weather.modules.waterDetail.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.newnews.bean.FlipperNewsEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.MinutelyShowerImages;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;

import io.reactivex.Observable;

import unnamed.ApiResult;

/**
 * Minute-rain screen: rain of the next two hours, the rain map images and the weather where the
 * user points on the map.
 */
public interface WaterDetailContract {

    interface View extends IView {
        Activity getActivity();

        /**
         * success false: the request failed; a null bean with success true: no data.
         */
        void initRealTimeData(RealTimeWeatherBean bean, boolean success);

        void setMinWaterData(WaterEntity entity);

        void setMinutelyShowerImagesData(MinutelyShowerImages entity);

        void showFlipperNews(FlipperNewsEntity entity);
    }

    /**
     * The view the minute-rain activity implements.
     */
    interface WaterDetailView extends View {
    }

    interface Model extends IModel {
        Observable<ApiResult<WeatherBean>> requestMinutelyShowerImages(String lat, String lon);

        Observable<ApiResult<WeatherBean>> requestWaterForM(String lat, String lon);

        Observable<ApiResult<WeatherBean>> requestWeatherGroupData(String lat, String lon, int hours, String flag);
    }
}
