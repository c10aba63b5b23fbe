/*
 * MVP contract for the news information stream. NewsView receives the news list for a query key,
 * handles ad insertion and closing, gets a loading-finished signal and exposes its Activity.
 * NewsModel2 adds nothing to IModel.
 */
package app.mvp.contract2;

import android.app.Activity;

import com.hy.jk.weather.modules.newnews.bean.InfoItemBean;
import com.hy.jk.weather.modules.newnews.bean.InfoStreamAd;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * @Description: 信息流新闻 contract
 */
public class NewsContract {
    public interface NewsView extends IView {

        void getNewsList(String queryKey,List<InfoItemBean> newsList);

        /**
         * 插入广告
         *
         * */
        void insertAd(InfoStreamAd infoStreamAd);

        void insertHotWeatherFirstAd(InfoStreamAd infoStreamAd);

        void closeAd(InfoStreamAd infoStreamAd);

        Activity getActivity();

        void cancelLoading(boolean isTwentyNewsRequestSuccess);


    }

    public interface NewsModel2 extends IModel {

    }

}
