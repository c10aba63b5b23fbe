/*
 * View-side contract for an info-stream news page: the implementer ends loading with a success
 * flag, inserts or closes stream ads, receives news lists with a data string, and supplies a
 * Callback2 load listener.
 */
package app.callback4;

import com.hy.jk.weather.modules.newnews.bean.InfoItemBean;
import com.quatatec.adengine.bean.InfoStreamAd;

import app.callback6.Callback2;

import java.util.List;

public interface NewsView  {

    /**
     * 取消加载更多
     */
    void cancelLoading(boolean isCurrentPageLoadedSuccess);

    void insertAd(InfoStreamAd ad);

    void closeAd(InfoStreamAd ad);

    void insertHotWeatherFirstAd(InfoStreamAd ad);

    void getNewsList(String data,List<InfoItemBean> list);
    Callback2 getLoadDataListener();
}
