/*
 * Declares both sides of the weather screen's MVP contract. The view exposes its Activity and
 * accepts real-time weather, scrolling news, minute-level water data and shower image data. Each
 * of the model's three requests returns an Observable of BaseResponse2 wrapping a WeatherBean, the
 * shower-image request included.
 */
package contracts;

import android.app.Activity;

import com.hy.jk.weather.main.bean.WeatherBean;
import com.hy.jk.weather.modules.bean.RealTimeWeatherBean;
import com.hy.jk.weather.modules.newnews.bean.FlipperNewsEntity;
import com.hy.jk.weather.modules.waterDetail.mvp.entity.MinutelyShowerImages;
import com.hy.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;
import com.comm.common_sdk.base.response.BaseResponse2;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface WeatherContract {

    interface WeatherView extends IView {

        Activity getActivity();

        void initRealTimeData(RealTimeWeatherBean realTimeWeatherBean, boolean msc);

        void showFlipperNews(FlipperNewsEntity entity);

        void setMinWaterData(WaterEntity waterEntity);

        void setMinutelyShowerImagesData(MinutelyShowerImages source);
    }


    interface WeatherModel2 extends IModel {

        Observable<BaseResponse2<WeatherBean>> requestWaterForM(String cityCode,String pCode);

        /**
         * Takes msc as an int, while the view's initRealTimeData receives msc as a boolean.
         */
        Observable<BaseResponse2<WeatherBean>> requestWeatherGroupData(String cityCode, String weatherCode, int msc,String areaId);
        Observable<BaseResponse2<WeatherBean>> requestMinutelyShowerImages(String lat, String lon);
    }
}
