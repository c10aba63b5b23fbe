/*
 * Ties a SmartTabLayout to a ViewPager that is driven by a CategoryPagerAdapter built from the
 * given FragmentManager. The constructor registers the page listener, attaches the adapter, loads
 * the page list and only then hands the pager to the tab layout, so the tabs are built from titles
 * that are already loaded. bindData swaps the list while keeping the selected index. The remaining
 * methods read the pager's current index to reach the visible page's list or to pass search text
 * to the adapter.
 */
package com.pelvivel.jk.weather.topRecycler.hold;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.comm.libary.smarttablayout.SmartTabLayout;
import com.pelvivel.jk.weather.R;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.pelvivel.jk.weather.modules.hotWeather.adapter.holder.HotItemHolder;
import com.pelvivel.jk.weather.topRecycler.adapter.CategoryPagerAdapter;

import java.util.List;

import unnamed.HotListItem;
import unnamed.HotPageChangeListener;
import unnamed.HotRequestStateListener;

public class SimpleCategoryViewHolder extends HotItemHolder {
    public View viewShadow;
    public CategoryPagerAdapter adapter;

    public ViewPager mViewPager;
    public AppBaseFragment mCurrentRecyclerView;
    public SmartTabLayout mTabLayout;

    public SimpleCategoryViewHolder(@NonNull View itemView, FragmentManager appBaseFragment, HotRequestStateListener hotRequstStateListener, List<HotListItem> fragmentList) {
        super(itemView);
        mTabLayout = itemView.findViewById(R.id.weather_hot_tablayout);
        mViewPager = itemView.findViewById(R.id.viewPager);
        viewShadow = itemView.findViewById(R.id.view_shadow);

        mViewPager.addOnPageChangeListener(new HotPageChangeListener(this));
         adapter = new CategoryPagerAdapter(appBaseFragment, hotRequstStateListener);
        mViewPager.setAdapter(adapter);
        adapter.replace(fragmentList);
        // Called after replace so the tab strip reads titles from the loaded list rather than an
        // empty pager.
        mTabLayout.setViewPager(mViewPager);
    }

    @Override
    public void bindData(List<HotListItem> fragmentList) {
        // The index is saved before the list swap and tab rebuild and restored afterwards.
        // ViewPager clamps the restored index, so a user on tab 3 of a list that shrinks to 2
        // pages lands on index 1.
        int tempCurrentItem = mViewPager.getCurrentItem();
        adapter.replace(fragmentList);
        mTabLayout.setViewPager(mViewPager);
        this.mViewPager.setCurrentItem(tempCurrentItem);
    }

    public ChildRecyclerView getCurrentChildRecyclerView() {
         if (mViewPager != null && adapter != null) {
             int currentItem = mViewPager.getCurrentItem();
             return adapter.getChildRecyclerView(currentItem);
         }
        return null;
    }


    public View getViewShadow() {
        return viewShadow;
    }

    public void setCurrentItem(int currentItem) {
        // Skips the call when the pager already shows the requested page, which avoids a redundant
        // page change.
        if (mViewPager != null && mViewPager.getCurrentItem() != currentItem) {
            mViewPager.setCurrentItem(currentItem);
        }
    }

    public void setSearch(String editTextString, HotRequestStateListener  hotRequstStateListener) {
        int currentItem = mViewPager.getCurrentItem();
        // The adapter stores the keyword. The index handed over is whatever page is currently
        // shown.
        adapter.setEditSearch(currentItem, editTextString, hotRequstStateListener);
    }
}
