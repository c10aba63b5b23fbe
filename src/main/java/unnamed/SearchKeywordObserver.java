package unnamed;

import com.hy.jk.weather.modules.newnews.bean.ChannelListBean;
import com.pelvivel.jk.weather.main.holder.item.NewsItemHolder;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * The news card's keyword search: logs the channels found.
 */
public class SearchKeywordObserver extends ResourceSubscriber<ChannelListBean> {
    public SearchKeywordObserver(NewsItemHolder holder) {
    }

    @Override
    public void onNext(ChannelListBean channelListBean) {
        LogUtils2.d("NewsItemHolder", "keyword channels: " + JsonUtils2.toJson(channelListBean));
    }

    @Override
    public void onError(Throwable t) {
        LogUtils2.w("NewsItemHolder", "keyword search failed: " + t);
    }

    @Override
    public void onComplete() {
    }
}
