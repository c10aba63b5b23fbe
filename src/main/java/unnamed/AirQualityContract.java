package unnamed;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.modules.bean.WeatherCombinationBean;

import io.reactivex.Observable;

/**
 * The air quality page: one weather request for all its parts, shown part by part.
 */
public interface AirQualityContract {
    interface View2 extends IView {
        Activity getActivity();

        /**
         * type: which part the data is for; isSuccess: fresh from the network; isError: the request
         * failed; isCacheData: read from the cache.
         */
        void setAirQualityCollection(AirQualityData data, int type, boolean isSuccess, boolean isError, boolean isCacheData,
                                     boolean isRefresh);
    }

    interface Model extends IModel {
        Observable<ApiResult<WeatherCombinationBean>> getWeatherGroup(String areaCode, String cityCode, String adCode, String cityName);
    }
}
