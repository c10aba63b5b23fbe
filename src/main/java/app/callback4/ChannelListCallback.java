/*
 * Reports the outcome of loading a channel list: the loaded channels on success, or a bare failure
 * signal.
 */
package app.callback4;

import com.hy.jk.weather.modules.newnews.bean.ChannelListBean;

import java.util.List;

/**
 * 频道列表加载回调
 */
public interface ChannelListCallback {
    void onChannelListLoaded(List<ChannelListBean.ChannelsBean> channels);
    void onChannelListFailed();
}
