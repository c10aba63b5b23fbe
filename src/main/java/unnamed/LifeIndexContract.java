package unnamed;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * The life index page: a followed city's weather, one page per day of its 16 days.
 */
public interface LifeIndexContract {
    interface LifeIndexView extends IView {
        Activity getActivity();

        void initFragments(String areaCode, ArrayList<Days16Bean.DaysEntity> daysList);

        /** Shows the city's cached days when a request fails. */
        void doCacheData();

        /** The city picked in the city selector. */
        void changeCity(AttentionCityEntity cityEntity);
    }

    interface LifeIndexModel extends IModel {
        List<AttentionCityEntity> querySortAttentionCityWeatherEntitys();

        Observable<ApiResult<WeatherBean>> requestWeatherGroupData(AttentionCityEntity attentionCity, String channel);
    }
}
