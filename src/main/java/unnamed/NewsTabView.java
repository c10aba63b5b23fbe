package unnamed;

import com.hy.jk.weather.modules.newnews.bean.NewsTabChannelBean;

import java.util.List;

/**
 * The news tabs request's outcome: the tabs, or (when they could not be had) the page's empty or
 * error state.
 */
public interface NewsTabView {
    void showChannels(List<NewsTabChannelBean> channelBeans);

    void showLoading();
}
