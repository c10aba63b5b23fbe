/*
 * Supplies the tab pages of a news pager, one fragment per channel in mList. createFragment turns
 * each ChannelsBean into a NewsJumpParamsBean and picks an InfosFragment, or for one channel a
 * HotInFosVideoFragment. It hands the page the scroll listener and refresh setting held here, then
 * caches it by position in mFragmentList. getCurFragment and getChildRecyclerView read that cache,
 * and lastViewHolderIsNews forwards to the kept video fragment. currentPageId, the listener and
 * isWeatherHotNes are read only when a fragment is created, so they must be set first.
 */
package com.pelvivel.jk.weather.modules.newnews.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.pelvivel.jk.weather.modules.newnews.bean.ChannelListBean;
import com.pelvivel.jk.weather.modules.newnews.bean.NewsJumpParamsBean;
import com.pelvivel.jk.weather.modules.newnews.mvp.ui.fragment.HotInFosVideoFragment;
import com.pelvivel.jk.weather.modules.newnews.mvp.ui.fragment.InfosFragment;
import com.pelvivel.jk.weather.modules.widget.tablayout2.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.callback4.ScrollListener;

public class HotNewsPagerAdapter extends PagerAdapter {
    public List<ChannelListBean.ChannelsBean> mList = new ArrayList<>();
    public List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Once setIsWeatherHotNes sets it to true, nothing here resets it. It becomes disableRefresh
     * for news pages and the weather-hot flag of the video page.
     */
    public boolean isWeatherHotNes = false;
    public String currentPageId;
    public ScrollListener mNewsScrollListener = null;
    /**
     * Last video fragment created; it stays set even if its page is later replaced.
     */
    public HotInFosVideoFragment inFosVideoFragment;

    public HotNewsPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public HotNewsPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        ChannelListBean.ChannelsBean channelsBean = mList.get(position);
        if (channelsBean == null) {
            // A null channel yields a bare Fragment, which is returned without being cached in
            // mFragmentList.
            return new Fragment();
        }
        String channel_name = channelsBean.getChannel_name();

        String channelId = channelsBean.getChannelId();
        //资讯
        NewsJumpParamsBean newsJumpParamsBean = new NewsJumpParamsBean();
        newsJumpParamsBean.channelID = channelId;
        newsJumpParamsBean.channelName = channel_name;
        newsJumpParamsBean.currentPageId = currentPageId;
        newsJumpParamsBean.source = channelsBean.getSource();
        newsJumpParamsBean.disableRefresh = isWeatherHotNes;
        // Default page. The branches below may replace it with a page built from the same params
        // object after changing some of its fields.
        AppBaseFragment fragment = InfosFragment.newInstance(newsJumpParamsBean);
        // Channels from "baidu" get an empty channel name and show the first-show remind.
        if (TextUtils.equals(channelsBean.getSource(), "baidu")) {
            newsJumpParamsBean.channelName = "";
            newsJumpParamsBean.isFirstShowRemind = true;
            newsJumpParamsBean.disableRefresh = isWeatherHotNes;
            fragment = InfosFragment.newInstance(newsJumpParamsBean);
        }
        // Channel "1" of source "ziying" is shown under the fixed name 热点 with the first-show
        // remind.
        if (TextUtils.equals(channelsBean.getSource(), "ziying")
                && TextUtils.equals(channelId, "1")) {
            newsJumpParamsBean.isFirstShowRemind = true;
            newsJumpParamsBean.channelName = "热点";
            newsJumpParamsBean.disableRefresh = isWeatherHotNes;
            fragment = InfosFragment.newInstance(newsJumpParamsBean);
        }
        //短视频
        if (TextUtils.equals(channelsBean.getSource(), "ziying")
                && TextUtils.equals(channelsBean.getChannelId(), "7")) {
            // Channel "7" of source "ziying" becomes a short-video page built from the channel
            // name alone, and it is also kept in inFosVideoFragment.
            fragment = inFosVideoFragment = HotInFosVideoFragment.newInstance(channel_name);
        }
        if (fragment instanceof InfosFragment) {
            InfosFragment infosFragment = (InfosFragment) fragment;
            infosFragment.setOnNewsScrollListener(mNewsScrollListener);
        }
        if (fragment instanceof HotInFosVideoFragment) {
            HotInFosVideoFragment infosFragment = (HotInFosVideoFragment) fragment;
            infosFragment.setOnNewsScrollListener(mNewsScrollListener);
            infosFragment.setIsWeatherHot(isWeatherHotNes);
        }
        // A position past the end pads the list with nulls, so the list index always matches the
        // position.
        while (position >= mFragmentList.size()) {
            mFragmentList.add(null);
        }
        // Overwrites any fragment cached earlier at this position.
        mFragmentList.set(position, fragment);
        return fragment;
    }

    public ChildRecyclerView getChildRecyclerView(int position) {
        // Stays null when no fragment is cached at the position or when the fragment is neither
        // page type.
        ChildRecyclerView recyclerView = null;
        Fragment fragment = getCurFragment(position);
        if (fragment instanceof InfosFragment) {
            InfosFragment infosFragment = (InfosFragment) fragment;
            recyclerView = infosFragment.getRecyclerView();
        }
        if (fragment instanceof HotInFosVideoFragment) {
            HotInFosVideoFragment infosFragment = (HotInFosVideoFragment) fragment;
            recyclerView = infosFragment.getRecyclerView();
        }
        return recyclerView;
    }

    public Fragment getCurFragment(int position) {
        // Null for positions not created yet; a slot padded in by createFragment may also hold
        // null.
        if (position < mFragmentList.size()) {
            return mFragmentList.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (mList == null) {
            return "";
        }
        ChannelListBean.ChannelsBean channelsBean = mList.get(position);
        if (channelsBean == null) {
            return "";
        }
        return channelsBean.getChannel_name();
    }

    public void lastViewHolderIsNews(boolean isNews) {
        if (inFosVideoFragment != null) {
            inFosVideoFragment.lastViewHolderIsNews(isNews);
        }
    }

    public void replace(List<ChannelListBean.ChannelsBean> channels) {
        // Keeps the caller's list object itself. mFragmentList is not cleared, so cached fragments
        // stay at their old positions until those pages are recreated.
        this.mList = channels;
        notifyDataSetChanged();
    }

    public void setCurrentPageId(String currentPageId) {
        this.currentPageId = currentPageId;
    }

    /**
     * There is no way to turn the flag off, and pages created before this call keep the earlier
     * value.
     */
    public void setIsWeatherHotNes() {
        this.isWeatherHotNes = true;
    }

    public void setOnNewsScrollListener(ScrollListener listener) {
        this.mNewsScrollListener = listener;
    }


}
