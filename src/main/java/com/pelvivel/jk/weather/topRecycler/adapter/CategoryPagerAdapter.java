/*
 * Pages through a list of HotListItem entries, where each entry supplies its own fragment and tab
 * title. replace() swaps in a new list and notifies the pager. Because getItemPosition answers
 * POSITION_NONE, every notify makes the pager discard its pages and request them again through
 * getItem. setPrimaryItem records the fragment the pager is showing. getCurFragment and
 * getChildRecyclerView read that record to reach the visible page's ChildRecyclerView. getCount
 * treats a missing list as empty, but getItem and getPageTitle expect a list to be set and the
 * position to be in range.
 */
package com.pelvivel.jk.weather.topRecycler.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.pelvivel.jk.weather.modules.hotWeather.mvp.ui.fragment.HotInfosFragment;
import com.pelvivel.jk.weather.modules.hotWeather.mvp.ui.fragment.HotVideoFragment;

import java.util.List;

import unnamed.HotListItem;
import unnamed.HotRequestStateListener;

public class CategoryPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Stays null until replace() is called, and getCount reports zero pages while it is null.
     */
    public List<HotListItem> mTabList;
    public String mKeyWord;
    public HotRequestStateListener mHotRequstStateClick;

    /**
     * Written by the pager through setPrimaryItem. It is null until the first page is shown, and
     * getChildRecyclerView returns null in that window.
     */
    public AppBaseFragment mCurrentPrimaryItem = null;

    public CategoryPagerAdapter(FragmentManager fm, HotRequestStateListener hotRequstStateListener) {
        super(fm);
        this.mHotRequstStateClick = hotRequstStateListener;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public AppBaseFragment getItem(int position) {
        HotListItem item = mTabList.get(position);
        // A null entry in the list yields a null fragment rather than an exception.
        return item != null ? item.getFragment() : null;
    }

    public ChildRecyclerView getCurrentChildRecyclerView() {
        return null;
    }

    /**
     * Only HotInfosFragment and HotVideoFragment expose a list. Any other fragment, or no shown
     * fragment, gives null, and the result always concerns the page on screen.
     */
    public ChildRecyclerView getChildRecyclerView(int position) {
        ChildRecyclerView current = null;
        Fragment curFragment = getCurFragment(position);
        if (curFragment instanceof HotInfosFragment) {
            current = ((HotInfosFragment) curFragment).getRecyclerView();
        } else if (curFragment instanceof HotVideoFragment) {
            current = ((HotVideoFragment) curFragment).getRecyclerView();
        }
        return current;
    }

    // 始终返回当前显示的页面，position 未使用
    public Fragment getCurFragment(int position) {
        return mCurrentPrimaryItem;
    }

    @Override
    public int getCount() {
        return mTabList == null ? 0 : mTabList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Fails if replace() has not supplied a list or if the position is outside it.
        return mTabList.get(position).getTitle();
    }

    /**
     * With POSITION_NONE, this notify rebuilds every existing page, so the new contents appear
     * even when the page count is unchanged.
     */
    public void replace(List<HotListItem> tabList) {
        this.mTabList = tabList;
        notifyDataSetChanged();
    }

    public void setEditSearch(int position, String keyWord, HotRequestStateListener hotRequstStateListener) {
        getCurFragment(position);
        this.mKeyWord = keyWord;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public void setHotRequstStateClick(HotRequestStateListener hotRequstStateClick) {
        mHotRequstStateClick = hotRequstStateClick;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast holds because getItem hands the pager AppBaseFragment instances.
        AppBaseFragment fragment = (AppBaseFragment) object;
        AppBaseFragment oldPrimaryItem = mCurrentPrimaryItem;
        mCurrentPrimaryItem = fragment;
    }
}
