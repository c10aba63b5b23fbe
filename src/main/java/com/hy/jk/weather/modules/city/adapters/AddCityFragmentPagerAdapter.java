/*
 * Feeds a pager with fragments and titles from a list of FragmentInfo, one page per entry, reading
 * the entry's fragment for getItem and its tag for the title.
 */
package com.hy.jk.weather.modules.city.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.fragment.FragmentInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面适配器
 */
public class AddCityFragmentPagerAdapter extends FragmentStatePagerAdapter {
    public List<FragmentInfo> mCityFragmentInfos = new ArrayList<>();

    public AddCityFragmentPagerAdapter(FragmentManager fm, List<FragmentInfo> list) {
        super(fm);
        // Keeps the caller's list itself, not a copy, so later edits to it show after
        // notifyDataSetChanged. A null list gives zero pages.
        mCityFragmentInfos = list;
    }

    @Override
    public int getCount() {
        return mCityFragmentInfos == null ? 0 : mCityFragmentInfos.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The position must still exist in the list, otherwise get throws
        // IndexOutOfBoundsException.
        return mCityFragmentInfos.get(position).getFragment();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mCityFragmentInfos.get(position).getTag();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        return fragment;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        //每次刷新数据时都重新创建页面
        return POSITION_NONE;
    }
}
