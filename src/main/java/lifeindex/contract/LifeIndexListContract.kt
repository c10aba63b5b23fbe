/*
 * MVP pair for the list screen: the model requests data for the given keys, area code and
 * coordinates, and the view receives the root result.
 */
package lifeindex.contract

import app.model.response.BaseResponse2
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import home.items.LifeIndexRoot
import io.reactivex.Observable

interface LifeIndexListContract {
    interface View2 : IView {
        fun getLifeIndexDataSuccess(indexData: LifeIndexRoot)
    }

    interface Model : IModel {
        /**
         * Coordinates are passed as strings. The return is nullable, so callers must check it
         * before subscribing.
         */
        fun getLifeIndexListApi(
                keys: String,
                areaCode: String,
                lat: String,
                lon: String
        )
                : Observable<BaseResponse2<LifeIndexRoot>>?
    }
}
