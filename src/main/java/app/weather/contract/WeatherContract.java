/*
 * Contract for a weather screen. View2 is the UI side: it receives realtime weather, a 16-day list
 * and 24-hour data, plus refresh and status signals. Model exposes the network calls as RxJava
 * Observables of BaseResponse2-wrapped results, keyed by a city entity or a city code.
 */
package app.weather.contract;

import android.app.Activity;

import com.comm.common_sdk.base.response.BaseResponse2;
import com.hy.jk.weather.base.response.WeatherResponseContent;
import com.hy.jk.weather.main.bean.Days16Bean;
import com.hy.jk.weather.main.bean.Hours72Bean;
import com.hy.jk.weather.main.bean.Weather45DayBean;
import com.hy.jk.weather.modules.bean.RealTimeWeatherBean;
import com.hy.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.hy.jk.weather.modules.weatherdetail.bean.GanZiBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface WeatherContract {
    //view层
     interface View2 extends IView {
        void setRealTimeWeatherBean(RealTimeWeatherBean mRealTimeWeatherBean);

         // 初始化16日天气
        void initWeather16DayList(List<Days16Bean.DaysEntity> mDays16List);

        Activity getActivity();
        void setHour24Data(Map<Integer, List<Hours72Bean.HoursEntity>> mHoursMap);
        void refreshFinish(boolean needRefreshAd);
        void showStatusView();
    }

    //Model层
     interface Model extends IModel {
        /**
         * Takes the whole AttentionCityEntity, whereas the other two calls need only a city code
         * string.
         */
        Observable<BaseResponse2<WeatherResponseContent>> getRealTimeWeather(AttentionCityEntity attentionCityEntity);
        Observable<BaseResponse2<Weather45DayBean>> getWeather15DayList(String cityCode);
        Observable<BaseResponse2<GanZiBean>> getYjData(String cityCode);
    }
}
