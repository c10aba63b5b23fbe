/*
 * Pairs a city search model and view. The model sends the search key and returns the matches as a
 * raw string. The view gets the parsed results together with their keyword, so results can be
 * matched to the query.
 */
package app.city;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.model.response.BaseResponse2;
import com.hy.jk.weather.modules.city.entitys.SearchCityResponseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public class SearchCityContract {

    public interface SearchModel extends IModel {
        Observable<BaseResponse2<String>> requestSearchCity(@NonNull String searchKey);
    }


    public interface SearchView extends IView {

        /**
         * 获取上下文
         */
        Activity getActivity();

        void setSearchCityDatas(String keyword, List<SearchCityResponseEntity> cityDatas);
    }
}
