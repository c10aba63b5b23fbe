package com.pelvivel.jk.weather.modules.alertDetail.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelvivel.jk.weather.modules.alertDetail.fragments.AlertWarnDetailFragment;

import java.util.List;

/**
 * One page per warning of the warning screen.
 */
public class WarnFragmentPagerAdapter extends FragmentStatePagerAdapter {
    public final List<AlertWarnDetailFragment> mFragments;

    public WarnFragmentPagerAdapter(FragmentManager fm, List<AlertWarnDetailFragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }
}
