package com.pelvivel.jk.weather.modules.alertDetail.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.modules.bean.WeatherCombinationBean;

import java.util.List;

import io.reactivex.Observable;

import unnamed.ApiResult;

/**
 * Weather warning screen: the current warnings of an area.
 */
public interface AlertWarnDetailContract {

    interface View extends IView {
        /**
         * The area's warnings now; null when the request failed.
         */
        void setAlertWarnCollection(List<WarnWeatherPushEntity> warnWeatherPushEntities);
    }

    interface Model extends IModel {
        Observable<ApiResult<WeatherCombinationBean>> getWeatherGroup(String areaCode, String type);
    }
}
