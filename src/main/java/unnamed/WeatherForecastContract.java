package unnamed;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

/**
 * The weather forecast videos page: the list a page at a time, and each video's play address.
 */
public interface WeatherForecastContract {
    interface ForecastView extends IView {
        /** list: null when the page could not be had */
        void onLoadDataFinish(boolean isRefresh, List<WeatherVideoBean> list);

        void requestVideoUrl(String videoId, VideoUrlCallback callback);
    }

    interface ForecastModel extends IModel {
        /** data: the encoded video list */
        Observable<BaseResponse2<String>> requestVideoData(int page);

        Observable<ResponseBody> getVideoUrl(String videoKey);
    }
}
