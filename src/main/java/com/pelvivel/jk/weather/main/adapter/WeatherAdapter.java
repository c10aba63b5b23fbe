package com.pelvivel.jk.weather.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;

import java.util.List;

/**
 * One weather page per attention city; the list is the caller's and is read live.
 */
public class WeatherAdapter extends FragmentStatePagerAdapter {
    public List<WeatherFragment> mFragmentList;

    public WeatherAdapter(FragmentManager fm, List<WeatherFragment> fragmentList) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    /** Pages are added and removed with the cities, so every page is re-placed on a change. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
