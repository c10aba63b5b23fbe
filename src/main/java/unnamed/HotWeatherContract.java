package unnamed;

import com.hy.jk.weather.modules.newnews.bean.ChannelListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.newnews.bean.InformationBean;
import com.pelvivel.jk.weather.news.bean.NewChannelListBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * The hot weather pages: news and videos by keyword, the tabs with their hot search keywords, and
 * the yidian channel list.
 */
public interface HotWeatherContract {
    interface HotWeatherView extends IView {
        void returnHotVideoData(List<WeatherVideoBean> list, boolean success);

        void returnYDTabListData(ChannelListBean channelListBean, boolean success, boolean cache);

        void returnInfosData(List<InformationBean> informationBeans, boolean success);

        void returnTabListData(NewChannelListBean newChannelListBean, boolean success);

        void setBottomMargin(boolean isNeedSet);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<WeatherVideoBean>>> getWeatherVideoData(int pageNum, String subCode, int pageSize);

        Observable<BaseResponse<List<InformationBean>>> getInformationData(String keyword, String sourceType, int pageNum, int pageSize);

        Observable<BaseResponse<NewChannelListBean>> getTabAndSearchKeywords(int countyId);

        Observable<ChannelListBean> getYDInformationData(String channelId, String keyWord, String pageNum, String pageSize);
    }
}
