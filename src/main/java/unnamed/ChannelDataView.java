package unnamed;

import com.pelvivel.jk.weather.news.bean.NewChannelListBean;

import java.util.List;

/**
 * A hot page that shows a channel: it takes the hot search keywords and the tab columns, and tells
 * a listener whether its list is at the top.
 */
public interface ChannelDataView {
    void initCurrentData(List<NewChannelListBean.SearchKeywordsVOSBean> searchKeywordsVOSBeans,
                         List<NewChannelListBean.TabColumnVOListBean> barTop);

    void setHotRequstStateClick(HotRequestStateListener listener);
}
