package com.quatatec.snews;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.quatatec.snews.listener.OnDataLoadListener;
import com.quatatec.snews.listener.OnScrollCallbackListener;
import com.quatatec.snews.listener.SingleNewsRequestListener;

/**
 * 资讯服务（"/news/news"）：首页多频道资讯和单频道资讯的 View，按 tag/newsFlag 控制
 */
public interface NewsServerDelegate extends IProvider {

    void changeTabAndScrollToItem(String moduleTag, int scrollToPosition, String tabChannelId);

    FrameLayout getDefaultNews(FragmentActivity activity, String tag, int channelPosition, String module, boolean isFirstShowRemind);

    FrameLayout getDefaultNews(Fragment fragment, String tag, int channelPosition, String module, boolean isFirstShowRemind);

    RecyclerView getNewsChildRecyclerView(String key);

    FrameLayout getSingleNewsFrameLayout(Context context, String channelName, String infoChannelId, String pageId, String channelType, String newsFlag, Lifecycle lifecycle);

    FrameLayout getSingleNewsFrameLayout(Context context, String channelName, String infoChannelId, String pageId, String channelType, String newsFlag, Lifecycle lifecycle, OnDataLoadListener onDataLoadListener);

    void lastViewHolderIsNews(String key, boolean lastViewHolderIsNews);

    void newsTabCeilingSuction(String key, boolean newsTabCeilingSuction);

    void setScrollListener(String key, OnScrollCallbackListener onScrollCallbackListener);

    void setSingleNewsRequestListener(String key, SingleNewsRequestListener singleNewsRequestListener);
}
