/*
 * Declares the view and model sides of a city weather screen. Weather for a followed city arrives
 * through RxJava, while the sorted city list is read directly.
 */
package app.home.mvp;

import android.app.Activity;

import app.model.response.BaseResponse2;
import com.hy.jk.weather.main.bean.Days16Bean;
import com.hy.jk.weather.main.bean.WeatherBean;
import com.hy.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface CityWeatherContract {
    interface CityWeatherView extends IView {
        Activity getActivity();

        void initFragments(String cityName, ArrayList<Days16Bean.DaysEntity> days40FragmentList);

        void changeCity(AttentionCityEntity attentionCityEntity);

        void doCacheData();
    }

    interface CityWeatherModel extends IModel {
        /**
         * The caller passes the city entity and a separate cityId string, so the id is supplied
         * explicitly rather than taken from the entity here.
         */
        Observable<BaseResponse2<WeatherBean>> requestWeatherGroupData(AttentionCityEntity attentionCityEntity,
                                                                      String cityId);
        /**
         * This returns a plain List rather than an Observable, so it runs on whichever thread
         * calls it.
         */
        List<AttentionCityEntity> querySortAttentionCityWeatherEntitys();
    }
}
