package unnamed;

import android.view.View;

import com.hy.jk.weather.main.bean.TabBean;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.main.holder.item.NewsItemHolder;
import com.pelvivel.jk.weather.news.bean.NewChannelListBean;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The news card's tab request: once the server answers, the card shows its tabs and pages; a
 * failed request leaves the retry view.
 */
public class TabListObserver implements Observer<BaseResponse<NewChannelListBean>> {
    private final NewsItemHolder holder;
    private final List<TabBean> tabs;

    public TabListObserver(NewsItemHolder holder, List<TabBean> tabs) {
        this.holder = holder;
        this.tabs = tabs;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<NewChannelListBean> response) {
        if (response == null || !response.isSuccess() || tabs.isEmpty()) {
            holder.noNetWork.showErrorView();
            return;
        }
        holder.noNetWork.setVisibility(View.GONE);
        holder.mNewsPagerAdapter.replace(tabs);
        if (holder.mViewPager.getAdapter() == null) {
            holder.mViewPager.setAdapter(holder.mNewsPagerAdapter);
        }
        holder.mSmartTabLayout.setViewPager(holder.mViewPager);
        holder.initListener();
    }

    @Override
    public void onError(Throwable e) {
        holder.noNetWork.showErrorView();
    }

    @Override
    public void onComplete() {
    }
}
