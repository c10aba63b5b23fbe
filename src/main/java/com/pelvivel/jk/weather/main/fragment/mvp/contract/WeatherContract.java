package com.pelvivel.jk.weather.main.fragment.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.newnews.bean.FlipperNewsEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import unnamed.ApiResult;

/**
 * MVP contract of the weather page: the model's requests, the view the presenter drives (IWeatherView),
 * the view the page's Dagger component takes (View) and the page itself (View2).
 */
public interface WeatherContract {

    interface IWeatherModel extends IModel {
        Observable<ApiResult<WeatherBean>> requestWeatherGroupData(AttentionCityEntity entity, String keys);

        Observable<ApiResult<WeatherBean>> requestMinutelyRain(String areaCode, String longitude, String latitude);

        Observable<ApiResult<String>> getAreaCode(String longitude, String latitude);

        Observable<ApiResult<FlipperNewsEntity>> requestFlipperNews();

        Observable<ApiResult<String>> requestHistoryToday();

        Observable<ApiResult<String>> requestVideoData(int page, int pageSize);

        Observable<ApiResult<String>> textToAudio(RequestBody body);

        Observable<ApiResult<String>> uploadPositionCity(RequestBody body);
    }

    interface IWeatherView extends IView {
        Activity getActivity();

        void onResponseData(List<CommItemBean> data, boolean refresh);

        void initRealTimeData(RealTimeWeatherBean realTimeWeatherBean);

        void updateLocationSuccess(AttentionCityEntity city);

        void updateLocationFailure();

        void showFlipperNews(FlipperNewsEntity entity);

        void showMinutelyRain(WaterEntity waterEntity);

        void showWeatherForecastBanner(List<WeatherVideoBean> list);

        /** Stops a running voice broadcast; true when one was playing. */
        boolean stopVoice();
    }

    interface View extends IWeatherView {
    }

    interface View2 extends View {
        void playVoice(List<String> list);

        void updateAudioUrls(List<String> list);

        void showWeatherForecast(WeatherVideoBean bean);

        /** Retries the loading after the no-network page. */
        void retry();
    }
}
