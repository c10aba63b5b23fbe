package unnamed;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.modules.newnews.bean.FlipperNewsEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.TyphoonEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.TyphoonSingle;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The typhoon page: the current typhoons and the weather news scrolling above them.
 */
public interface TyphoonDetailContract {
    interface View2 extends IView {
        void getTyphoonInfo(List<TyphoonSingle> typhoons);

        void showFlipperNews(FlipperNewsEntity entity);
    }

    interface Model extends IModel {
        /** keys: the weather data block ("typhoon"); params: the common request parameters */
        Observable<ApiResult<TyphoonEntity>> requestTyphoonInfo(String keys, Map<String, String> params);
    }
}
