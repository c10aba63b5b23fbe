/*
 * Reports loading of the channel tabs: the loaded channel list, or a failure with no detail.
 */
package app.callback4;

import com.hy.jk.weather.modules.newnews.bean.NewsTabChannelBean;

import java.util.List;

/**
 * 频道tab加载回调
 */
public interface NewsTabCallback {
    void onChannelsLoaded(List<NewsTabChannelBean> channels);
    void onChannelsFailed();
}
