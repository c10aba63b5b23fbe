package com.pelvivel.jk.weather.modules.realTime.mvp.contract;

import com.comm.common_sdk.base.response.WeatherResponseContent;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.news.entitys.BaseAdEntity;

import io.reactivex.Observable;

/**
 * Live-weather screen of one city.
 */
public interface RealTimeWeatherContract {

    interface View extends IView {
        void initRealTimeWeather(RealTimeWeatherBean realTimeWeatherBean);

        void showAd(BaseAdEntity baseAdEntity, String position);
    }

    interface Model extends IModel {
        Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(WeatherCity weatherCity);
    }
}
