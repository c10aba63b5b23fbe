/*
 * Pairs an area model with its view for drilling down through country, province and city levels.
 * The model returns each next level as a raw string inside BaseResponse2 and reads attended cities
 * synchronously. The view receives parsed AreaInfoResponseEntity lists tagged with their level, a
 * call when an area has no children, and the attended cities.
 */
package app.city;

import androidx.annotation.NonNull;

import com.hy.jk.weather.modules.city.entitys.AreaInfoResponseEntity;
import com.hy.jk.weather.modules.home.entitys.AttentionCityEntity;
import app.model.response.BaseResponse2;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface AreaContract {

    interface AreaModel extends IModel {

        /**
         * 根据国家 省 市 获取下一级的数据
         */
        Observable<BaseResponse2<String>> getAreaInfo(@NonNull String key);


        List<AttentionCityEntity> getLocalHasAttentionedCitys();
    }


    interface AreaView extends IView {

        void showAreaInfo(int level, List<AreaInfoResponseEntity> results);

        void noChildrenCitys(@NonNull AreaInfoResponseEntity param, int currLevel);

        void localHasAttentionedCitys(List<AttentionCityEntity> attentionedCitys);
    }
}
