/*
 * Serves a list of Fragment instances to a ViewPager2 as its pages. Each page is keyed by its
 * instance's identity hash code, so swapping in a new list with replace lets the pager keep
 * fragments whose instances are still present and drop the rest.
 */
package com.hy.jk.weather.modules.lifeindex.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * 功能：通用 Fragment 适配器
 *
 */
public class CommFragAdapter <T extends Fragment> extends FragmentStateAdapter {

    private List<T> fragmentList;

    public CommFragAdapter(FragmentActivity fm, List<T> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    @NonNull
    public Fragment createFragment(int position) {
        if (null == fragmentList) return new Fragment();
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList != null ? fragmentList.size() : 0;
    }

    /**
     * The id must agree with containsItem. Both use the identity hash code of the instance, so the
     * same fragment object keeps its id across replace calls, and a new object gets a new page.
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragmentList.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        if (null == fragmentList) return false;
        for (T fragment : fragmentList) {
            if (System.identityHashCode(fragment) == itemId) return true;
        }
        return false;
    }

    public Fragment getCurrFragment(int position) {
        if (null == fragmentList) return new Fragment();
        return fragmentList.get(position);
    }

    /**
     * 替换 List
     */
    public void replace(List<T> fragments) {
        this.fragmentList = fragments;
        // notifyDataSetChanged makes the pager re-read getItemCount and the item ids; without it
        // the pages from the old list would stay on screen.
        this.notifyDataSetChanged();
    }

    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

}
