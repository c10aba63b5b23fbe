/*
 * MVP pair for the detail screen: the model fetches one item list by area and living code, and the
 * view gets the list or an error.
 */
package lifeindex.contract

import app.model.response.BaseResponse2
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import home.items.LifeItemList
import io.reactivex.Observable

interface LifeIndexDetailContract {
    interface View2 : IView {
        fun getLifeIndexDetailSuccess(detailData: LifeItemList)
        fun getLifeIndexDetailError()

    }

    interface Model : IModel {
        /**
         * The return is nullable, so callers must check for null before subscribing.
         */
        fun getLifeIndexDetailApi(
                areaCode: String,
                livingCode: String
        )
                : Observable<BaseResponse2<LifeItemList>>?

    }
}
