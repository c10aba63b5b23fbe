/*
 * Pairs a view that shows weather results with a model that fetches them. The view receives voice
 * audio lists, location success or failure, real-time weather, card items, forecast video banners,
 * news for a flipper and minutely rain. Each model method returns an RxJava Observable wrapping
 * BaseResponse2, so results arrive asynchronously and failures go to onError. Several payloads
 * come back as raw Strings for the caller to parse.
 */
package app.weather.home;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.comm.common_sdk.base.response.BaseResponse2;
import com.hy.jk.weather.main.bean.WeatherBean;
import com.hy.jk.weather.main.bean.item.CommItemBean;
import com.hy.jk.weather.modules.bean.RealTimeWeatherBean;
import com.hy.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.hy.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.hy.jk.weather.modules.newnews.bean.FlipperNewsEntity;
import com.hy.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface HomeWeatherContract {

    interface HomeWeatherView extends IView {


        boolean stopVoice();

        void playVoice(@NonNull List<String> audios);

        void updateLocationSuccess(AttentionCityEntity shopCityBean);

        void updateLocationFailure();

        void initRealTimeData(RealTimeWeatherBean realTimeWeatherBean);

        /**
         * isCloseAllCard travels with the item list, so the view receives both in a single call.
         */
        void onResponseData(List<CommItemBean> items, boolean isCloseAllCard);

        Activity getActivity();

        void updateAudioUrls(List<String> audios);

        void showWeatherForecastBanner(List<WeatherVideoBean> list);

        void showWeatherForecast(WeatherVideoBean bean);

        void showFlipperNews(FlipperNewsEntity historyTodayResult);

        void showMinutelyRain(WaterEntity bean);

    }

    interface HomeWeatherModel extends IModel {
        Observable<BaseResponse2<String>> uploadPositionCity(RequestBody body);

        /**
         * Takes latitude first, then longitude, both as strings.
         */
        Observable<BaseResponse2<String>> getAreaCode(String latitude, String longitude);

        Observable<BaseResponse2<String>> textToAudio(RequestBody body) ;

        Observable<BaseResponse2<WeatherVideoBean>> requestWeatherForecastInfo(@NonNull String areaCode);

        Observable<BaseResponse2<FlipperNewsEntity>> requestFlipperNews() ;

        Observable<BaseResponse2<String>> requestHistoryToday() ;

        Observable<BaseResponse2<WeatherBean>> requestMinutelyRain(String areaCode, @NonNull String longitude, @NonNull String latitude) ;

        Observable<BaseResponse2<String>> requestVideoData(int pos, int pageSize);

        Observable<BaseResponse2<String>> getCesuanList();

        Observable<BaseResponse2<WeatherBean>> requestWeatherGroupData(@NonNull AttentionCityEntity location, String type) ;
    }
}
