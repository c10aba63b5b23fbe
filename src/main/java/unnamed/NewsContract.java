package unnamed;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.modules.newnews.bean.InfoItemBean;
import com.pelvivel.jk.weather.modules.newnews.bean.InfoStreamAd;

import java.util.List;

/**
 * The news stream pages (hot list, yidian, baidu): the items of a request and the ads placed among them.
 */
public interface NewsContract {
    interface View extends IView {
        Activity getActivity();

        /** queryKey: the user id yidian answered with, "" for the other sources */
        void getNewsList(String queryKey, List<InfoItemBean> newsList);

        void cancelLoading(boolean success);

        void insertAd(InfoStreamAd infoStreamAd);

        void insertHotWeatherFirstAd(InfoStreamAd infoStreamAd);

        void closeAd(InfoStreamAd infoStreamAd);
    }

    interface Model extends IModel {
    }
}
