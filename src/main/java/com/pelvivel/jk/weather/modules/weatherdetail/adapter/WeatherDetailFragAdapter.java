package com.pelvivel.jk.weather.modules.weatherdetail.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment.WeatherDetailsFragment;

import java.util.List;

import unnamed.Details15Listener;

/**
 * Pages of the 15-day detail screen, one WeatherDetailsFragment per day, made beforehand by the
 * screen. The screen's Details15Listener is handed to every page.
 */
public class WeatherDetailFragAdapter extends FragmentStateAdapter {
    public final List<WeatherDetailsFragment> mFragmentList;
    public Details15Listener mDetails15Listener;

    public WeatherDetailFragAdapter(@NonNull FragmentActivity activity, List<WeatherDetailsFragment> fragments) {
        super(activity);
        this.mFragmentList = fragments;
    }

    public void setDetails15CallbackLisener(Details15Listener listener) {
        this.mDetails15Listener = listener;
        for (WeatherDetailsFragment fragment : mFragmentList) {
            fragment.setDetails15CallbackLisener(listener);
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        WeatherDetailsFragment fragment = mFragmentList.get(position);
        fragment.setDetails15CallbackLisener(mDetails15Listener);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    public Fragment getItem(int position) {
        return getCurrFragment(position);
    }

    public Fragment getCurrFragment(int position) {
        if (mFragmentList == null || position < 0 || position >= mFragmentList.size()) {
            return null;
        }
        return mFragmentList.get(position);
    }
}
