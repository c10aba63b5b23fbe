package com.pelvivel.jk.weather.main.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.comm.widget.recyclerview.ChildRecyclerView;
import com.hy.jk.weather.main.bean.TabBean;
import com.pelvivel.jk.weather.modules.news.mvp.ui.fragments.InfosFragment;

import java.util.ArrayList;
import java.util.List;

import app.callback4.ScrollListener;

/**
 * The news tabs of the home news card, one {@link InfosFragment} per tab.
 */
public class NewsPagerAdapter extends FragmentStatePagerAdapter {
    public List<TabBean> mTabList = new ArrayList<>();
    public List<Fragment> mFragmentList = new ArrayList<>();
    public ScrollListener mNewsScrollListener;

    public NewsPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        InfosFragment fragment = InfosFragment.newInstance(mTabList.get(position));
        fragment.setOnNewsScrollListener(mNewsScrollListener);
        while (mFragmentList.size() <= position) {
            mFragmentList.add(null);
        }
        mFragmentList.set(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return mTabList == null ? 0 : mTabList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (mTabList == null || position >= mTabList.size() || mTabList.get(position) == null) {
            return "";
        }
        return mTabList.get(position).name;
    }

    public Fragment getCurFragment(int position) {
        return position >= 0 && position < mFragmentList.size() ? mFragmentList.get(position) : null;
    }

    public ChildRecyclerView getChildRecyclerView(int position) {
        Fragment fragment = getCurFragment(position);
        return fragment instanceof InfosFragment ? ((InfosFragment) fragment).getRecyclerView() : null;
    }

    public void replace(List<TabBean> list) {
        mTabList = list;
        mFragmentList.clear();
        notifyDataSetChanged();
    }

    public void setOnNewsScrollListener(ScrollListener listener) {
        this.mNewsScrollListener = listener;
    }
}
