package com.pelvivel.jk.weather.main.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom-tab pages of the main screen: one fragment class per tab, created on demand. Each
 * page is identified by its class, so tabs can be inserted without recreating the others.
 */
public class BaseFragmentPagerAdapter extends FragmentStateAdapter {
    public List<Class> mList = new ArrayList<>();
    public SparseArray<Fragment> mFragments = new SparseArray<>();
    public OnFirstFragmentLoadFinish mOnFirstFragmentLoadFinish;

    /** Told once the first page's fragment has been created. */
    public interface OnFirstFragmentLoadFinish {
        void onFirstFragmentLoadFinish();
    }

    public BaseFragmentPagerAdapter(FragmentManager fm, FragmentActivity activity) {
        super(fm, activity.getLifecycle());
    }

    public void setList(Class fragmentClass) {
        mList.clear();
        mList.add(fragmentClass);
        mFragments.clear();
        notifyDataSetChanged();
    }

    /** Inserts a page at index (clamped to the end); pages after it move one place on. */
    public void appendList(int index, Class fragmentClass) {
        index = Math.max(0, Math.min(index, mList.size()));
        mList.add(index, fragmentClass);
        SparseArray<Fragment> moved = new SparseArray<>();
        for (int i = 0; i < mFragments.size(); i++) {
            int key = mFragments.keyAt(i);
            moved.put(key >= index ? key + 1 : key, mFragments.valueAt(i));
        }
        mFragments = moved;
        notifyItemInserted(index);
    }

    public Class getCurrentTab(int index) {
        return index >= 0 && index < mList.size() ? mList.get(index) : null;
    }

    public Fragment getPrimaryItem(int position) {
        return mFragments.get(position);
    }

    public Fragment getCurFragment(int position) {
        return getPrimaryItem(position);
    }

    public void setOnFirstFragmentLoadFinish(OnFirstFragmentLoadFinish listener) {
        this.mOnFirstFragmentLoadFinish = listener;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        try {
            fragment = (Fragment) mList.get(position).newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + mList.get(position), e);
        }
        mFragments.put(position, fragment);
        if (position == 0 && mOnFirstFragmentLoadFinish != null) {
            mOnFirstFragmentLoadFinish.onFirstFragmentLoadFinish();
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        return mList.get(position).getName().hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Class c : mList) {
            if (c.getName().hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }
}
