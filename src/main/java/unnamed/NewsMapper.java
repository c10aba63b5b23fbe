package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.hy.jk.weather.modules.newnews.bean.HotInforItemBean;
import com.hy.jk.weather.modules.newnews.bean.NewsTabChannelBean;
import com.pelvivel.jk.weather.modules.newnews.bean.ChannelListBean;
import com.pelvivel.jk.weather.modules.newnews.bean.InfoItemBean;
import com.quatatec.netlibrary.XNOkHttpWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.newsapi.NewsApi;

/**
 * The news pages' tabs, and the items of each news source (hot list, yidian, baidu) as the
 * stream shows them.
 */
public class NewsMapper {
    public static final String SOURCE_HOT = "hot";
    public static final String SOURCE_BAIDU = "baidu";
    private static final NewsMapper INSTANCE = new NewsMapper();

    public static NewsMapper getInstance() {
        return INSTANCE;
    }

    /** Asks the server for the tabs; the view gets them, or showLoading when there are none. */
    public void loadChannels(NewsTabView view) {
        XNOkHttpWrapper.getInstance().getRetrofit().create(NewsApi.class).fetchNewsTabs()
                .compose(RxTransformers.ioMain())
                .subscribe(response -> {
                    if (response != null && response.isSuccess() && response.getData() != null) {
                        view.showChannels(response.getData());
                    } else {
                        view.showLoading();
                    }
                }, throwable -> view.showLoading());
    }

    /** showSubtitle: whether the tabs show their description under the name */
    public List<ChannelListBean.ChannelsBean> buildChannels(Context context, List<NewsTabChannelBean> beans, boolean showSubtitle) {
        List<ChannelListBean.ChannelsBean> channels = new ArrayList<>();
        if (beans == null) {
            return channels;
        }
        for (NewsTabChannelBean bean : beans) {
            ChannelListBean.ChannelsBean channel = new ChannelListBean.ChannelsBean();
            channel.setChannelId(bean.getTabCode());
            channel.setChannel_name(bean.getTabName());
            channel.setSubTitile(bean.getDescription());
            channel.setShowSubbtile(showSubtitle);
            channel.setSource(bean.getSource());
            channels.add(channel);
        }
        return channels;
    }

    public List<String> getChannelTitles(List<ChannelListBean.ChannelsBean> channels) {
        List<String> titles = new ArrayList<>();
        for (ChannelListBean.ChannelsBean channel : channels) {
            titles.add(channel.getChannel_name());
        }
        return titles;
    }

    /** icons: the item's pictures, comma separated */
    public List<InfoItemBean> convertHot(List<HotInforItemBean> items) {
        List<InfoItemBean> result = new ArrayList<>();
        if (items == null) {
            return result;
        }
        for (HotInforItemBean item : items) {
            InfoItemBean bean = new InfoItemBean();
            bean.setTitle(item.getTitle());
            bean.setSource(item.getAuthorName());
            bean.setUrl(item.getUrl());
            bean.setUpdate_time(item.getShowTime());
            bean.setTemplate(item.getStyleType());
            if (!TextUtils.isEmpty(item.getIcons())) {
                bean.setImage_urls(Arrays.asList(item.getIcons().split(",")));
                bean.setImage_url(bean.getImage_urls().get(0));
            }
            bean.setInfo_source(SOURCE_HOT);
            result.add(bean);
        }
        return result;
    }

    public List<InfoItemBean> convertYd(List<InfoItemBean> items) {
        List<InfoItemBean> result = items == null ? new ArrayList<>() : items;
        for (InfoItemBean bean : result) {
            bean.setInfo_source(InfoItemBean.SOURCE_YIDIAN);
        }
        return result;
    }

    public List<InfoItemBean> convertCpu(List<IBasicCPUData> items) {
        List<InfoItemBean> result = new ArrayList<>();
        if (items == null) {
            return result;
        }
        for (IBasicCPUData data : items) {
            InfoItemBean bean = new InfoItemBean();
            bean.setTitle(data.getTitle());
            bean.setImage_url(data.getThumbUrl());
            bean.setInfo_source(SOURCE_BAIDU);
            result.add(bean);
        }
        return result;
    }
}
