package com.pelvivel.jk.weather.modules.widget.tablayout2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Fragment pages of a CustomerViewPager2, with the titles SmartTabLayout2 shows.
 */
public abstract class PagerAdapter extends FragmentStateAdapter {

    public PagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public PagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Nullable
    public CharSequence getPageTitle(int position) {
        return null;
    }
}
