/*
 * MVP contract pairing a model that fetches combined weather data for a city, given its code and
 * name, with a view that receives a list of weather warning entities.
 */
package app.weather;

import app.model.response.BaseResponse2;
import com.hy.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.hy.jk.weather.modules.bean.WeatherCombinationBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface WeatherContract {
    interface WeatherModel2 extends IModel {
        Observable<BaseResponse2<WeatherCombinationBean>> getWeatherGroup(String cityCode, String cityName);

    }

    interface WeatherView extends IView {
        /**
         * 设置告警列表
         *
         * @param weatherList
         */
        void setAlertWarnCollection(List<WarnWeatherPushEntity> weatherList);
    }


}
