/*
 * Pairs a model and view for choosing cities to follow. The model offers recommended areas and
 * locally attended cities, both as Observables. The view receives hot cities as CityModel items to
 * display.
 */
package app.city;

import com.hy.jk.weather.modules.city.entitys.CityModel;
import com.hy.jk.weather.modules.city.entitys.RecommendAreaResponseEntity;
import com.hy.jk.weather.modules.home.entitys.AttentionCityEntity;
import app.model.response.BaseResponse2;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface AttentionCityContract {

    interface AttentionCityModel extends IModel {


        Observable<BaseResponse2<RecommendAreaResponseEntity>> getRecommendArea();

        Observable<List<AttentionCityEntity>> getLocalHasAttentionedCitys();
    }


    interface AttentionCityView extends IView {

        void showHotCityScene(List<CityModel> cityModels);
    }
}
