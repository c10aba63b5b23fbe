/*
 * Keeps a registry of the news views it creates, keyed by a caller-supplied string, and routes
 * later control calls to the right view. Both getDefaultNews overloads build a tabbed
 * NewsDefaultFrameLayout and store it as type 1 under the module argument.
 * getSingleNewsFrameLayout builds a single-channel NewsInfosFrameLayout and stores it as type 2
 * under newsFlag. The remaining methods look up the key and forward a call only when the entry has
 * the type and view they need; otherwise they do nothing or return null. A view must be created
 * before any call that names its key, and creating another under the same key replaces the earlier
 * entry.
 */
package com.pelvivel.jk.weather.modules.newnews.service;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvivel.jk.weather.modules.newnews.NewsDefaultFrameLayout;
import com.pelvivel.jk.weather.modules.newnews.bean.NewsContainerBean;
import com.pelvivel.jk.weather.modules.newnews.bean.NewsJumpParamsBean;
import com.pelvivel.jk.weather.modules.newnews.mvp.ui.NewsInfosFrameLayout;
import com.quatatec.snews.NewsServerDelegate;
import com.quatatec.snews.listener.OnDataLoadListener;
import com.quatatec.snews.listener.OnScrollCallbackListener;
import com.quatatec.snews.listener.SingleNewsRequestListener;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc News实现类
 */
@Route(path = "/news/news")
public class NewsDelegateImpl implements NewsServerDelegate {

    //信息流实现
    public Map<String,NewsContainerBean> newsContainers = new HashMap<>();

    /**
     * 暴露给信息流宿主，需要对信息流一些控制时使用（参数一定要传递对）
     * @param moduleTag
     * @param scrollToPosition
     * @param tabChannelId
     */
    @Override
    public void changeTabAndScrollToItem(String moduleTag, int scrollToPosition, String tabChannelId) {
        // Returns quietly for a null or empty tag. The tag must equal the module string that was
        // used when the default news view was created.
        if (newsContainers == null||TextUtils.isEmpty(moduleTag)) {
            return;
        }
        NewsContainerBean news = newsContainers.get(moduleTag);
        // Only type 1 entries support tab switching, so a single-news entry under this key is
        // ignored.
        if (news != null && news.getNewsType() == 1 && news.getDefaultNews() != null) {
            news.getDefaultNews().changeTabAndScrollToItem(scrollToPosition, tabChannelId);
        }
    }

    /**
     * Nothing is prepared here, because views are built on demand by the factory methods.
     */
    @Override
    public void init(Context applicationContext) {
    }

    @Override
    public FrameLayout getDefaultNews(FragmentActivity activity, String tag, int channelPosition, String module, boolean isFirstShowRemind) {
        NewsContainerBean newsContainerBean = new NewsContainerBean();
        // The tag goes to the view, but the map key is module, so later calls must pass module as
        // their key, not tag.
        NewsDefaultFrameLayout newsDefaultFrameLayout = new NewsDefaultFrameLayout(activity, tag, channelPosition, isFirstShowRemind);
        newsContainerBean.setDefaultNews(newsDefaultFrameLayout);
        newsContainerBean.setNewsType(1);
        // HashMap.put replaces any container already stored under module, so only the newest view
        // for that key stays reachable.
        newsContainers.put(module,newsContainerBean);
        return newsDefaultFrameLayout;
    }

    @Override
    public RecyclerView getNewsChildRecyclerView(String key) {
        // Null and empty keys return null without a map lookup.
        if (newsContainers == null||TextUtils.isEmpty(key)) {
            return null;
        }
        NewsContainerBean news = newsContainers.get(key);
        if (news != null) {
            // Type 1 returns the recycler view of its current tab, so the result can change as the
            // user switches tabs. Type 2 returns its single list.
            if (news.getNewsType() == 1 && news.getDefaultNews() != null) {
                return news.getDefaultNews().getCurrentChildRecyclerView();
            } else if (news.getNewsType() == 2 && news.getSingleNews() != null) {
                return news.getSingleNews().getRecyclerView();
            }
        }
        return null;
    }

    @Override
    public FrameLayout getSingleNewsFrameLayout(Context context, String channelName, String infoChannelId, String pageId, String channelType, String newsFlag, Lifecycle lifecycle) {
        // Delegates with a null listener, so no data-load callback is installed.
        return getSingleNewsFrameLayout(context,channelName,infoChannelId,pageId,channelType,newsFlag,lifecycle,null);
    }

    @Override
    public FrameLayout getSingleNewsFrameLayout(Context context, String channelName, String infoChannelId, String pageId, String channelType, String newsFlag, Lifecycle lifecycle, OnDataLoadListener onDataLoadListener) {
        NewsJumpParamsBean jumpParamsBean = new NewsJumpParamsBean();
        jumpParamsBean.channelID = infoChannelId;
        jumpParamsBean.channelName = channelName;
        jumpParamsBean.currentPageId = pageId;
        jumpParamsBean.infoType = channelType;
        // Single-channel views never show the first-time reminder, whereas callers of
        // getDefaultNews choose it.
        jumpParamsBean.isFirstShowRemind = false;
        jumpParamsBean.currentNewsFlag = newsFlag;
        jumpParamsBean.mLifecycle = lifecycle;
        NewsInfosFrameLayout newsInfosFrameLayout = new NewsInfosFrameLayout(context, jumpParamsBean);
        newsInfosFrameLayout.setOnDataLoadListener(onDataLoadListener);
        NewsContainerBean newsContainerBean = new NewsContainerBean();
        newsContainerBean.setSingleNews(newsInfosFrameLayout);
        newsContainerBean.setNewsType(2);
        // Keyed by newsFlag, the same value stored in currentNewsFlag, so later calls for this
        // view must pass newsFlag as their key.
        newsContainers.put(newsFlag,newsContainerBean);
        return newsInfosFrameLayout;
    }

    @Override
    public void lastViewHolderIsNews(String key, boolean lastViewHolderIsNews) {
    // Unlike the first two lookups, this one does not screen empty keys. An unregistered key finds
    // no entry, and nothing happens.
    NewsContainerBean newsContainerBean = newsContainers.get(key);
        if (newsContainerBean != null&&newsContainerBean.getNewsType() == 1 && newsContainerBean.getDefaultNews() != null) {
            newsContainerBean.getDefaultNews().lastViewHolderIsNews(lastViewHolderIsNews);
        }
    }

    @Override
    public void newsTabCeilingSuction(String key, boolean newsTabCeilingSuction) {
        NewsContainerBean newsContainerBean = newsContainers.get(key);
        if (newsContainerBean != null&&newsContainerBean.getNewsType() == 1 && newsContainerBean.getDefaultNews() != null) {
            // The key is passed on to the view together with the flag.
            newsContainerBean.getDefaultNews().newsTabCeilingSuction(key,newsTabCeilingSuction);
        }
    }

    @Override
    public void setScrollListener(String key, OnScrollCallbackListener onScrollCallbackListener) {
        NewsContainerBean newsContainerBean = newsContainers.get(key);
        if (newsContainerBean != null) {
            // There is no type check here, so the listener is set whenever the entry holds a
            // default news view, whatever its stored type.
            NewsDefaultFrameLayout newsDefaultFrameLayout = newsContainerBean.getDefaultNews();
            if (newsDefaultFrameLayout != null) {
                newsDefaultFrameLayout.setScrollCallback(onScrollCallbackListener);
            }
        }
    }

    @Override
    public void setSingleNewsRequestListener(String key, SingleNewsRequestListener singleNewsRequestListener) {
        NewsContainerBean newsContainerBean = newsContainers.get(key);
        // Only type 2 entries accept a request listener, so default news entries are skipped.
        if (newsContainerBean != null&&newsContainerBean.getNewsType() == 2 && newsContainerBean.getSingleNews() != null) {
            newsContainerBean.getSingleNews().setSingleNewsRequestListener(singleNewsRequestListener);
        }
    }

    @Override
    public FrameLayout getDefaultNews(Fragment activity, String tag, int channelPosition, String module, boolean isFirstShowRemind) {
        NewsContainerBean newsContainerBean = new NewsContainerBean();
        // Same as the FragmentActivity overload, except the view is built from a Fragment.
        NewsDefaultFrameLayout newsDefaultFrameLayout = new NewsDefaultFrameLayout(activity, tag, channelPosition, isFirstShowRemind);
        newsContainerBean.setDefaultNews(newsDefaultFrameLayout);
        newsContainerBean.setNewsType(1);
        // Replaces any existing entry under module, including one made by the other overload or a
        // single-news view whose newsFlag equals module.
        newsContainers.put(module,newsContainerBean);
        return newsDefaultFrameLayout;
    }

}
