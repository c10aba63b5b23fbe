package unnamed;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.modules.share.bean.ShareBean;
import com.pelvivel.jk.weather.modules.share.bean.ShareBeanResponse;

import java.util.List;

import io.reactivex.Observable;

/**
 * The weather share page (its pictures and texts) and its share cards.
 */
public interface ShareContract {
    interface View extends IView {
    }

    interface ShareView extends IView {
        /** One card per day of the city's forecast. */
        void initShareContent(List<ShareBean> data);
    }

    interface Model extends IModel {
        Observable<ApiResult<ShareBeanResponse>> getShareContent();
    }
}
