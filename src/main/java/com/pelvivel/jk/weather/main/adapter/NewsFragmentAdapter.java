/*
 * Supplies a ViewPager with one page per TabBean, building an InfosFragment for tabs whose
 * newsType is "info" or "video" and an empty Fragment for any other tab. replace swaps in a new
 * list and calls notifyDataSetChanged so the pager re-reads the count, titles and pages. Titles
 * fall back to "未知" for a null list, an out-of-range position or a null entry.
 */
package com.pelvivel.jk.weather.main.adapter;

import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.agile.frame.utils.LogUtils;
import com.hy.jk.weather.main.bean.TabBean;
import com.pelvivel.jk.weather.modules.news.mvp.ui.fragments.InfosFragment;

import java.util.ArrayList;
import java.util.List;

public class NewsFragmentAdapter extends FragmentStatePagerAdapter {



    /**
     * May become null through replace; getCount and getPageTitle handle that by reporting 0 pages
     * and the fallback title.
     */
    public List<TabBean> mTabList = new ArrayList<>();

    public NewsFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return mTabList == null ? 0 : mTabList.size();
    }


    @Override
    public Fragment getItem(int position) {
        LogUtils.w("lpb","getItem:"+position);
        TabBean tabBean  = mTabList.get(position);
        if(tabBean == null){
            return new Fragment();
        }
        // A null newsType matches neither branch and yields an empty Fragment.
        String type = tabBean.newsType;

        if("info".equals(type)){
            return InfosFragment.newInstance(tabBean);
        }else if("video".equals(type)){
            return InfosFragment.newInstance(tabBean);
        }

        return new Fragment();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if(mTabList == null){
            return "未知";
        }

        if(position >= mTabList.size()){
            return "未知";
        }

        TabBean tabBean = mTabList.get(position);

        if(tabBean == null){
            return "未知";
        }

        return tabBean.name;
    }

    // Forces the pager to recreate every page after notifyDataSetChanged()
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


    public void replace(List<TabBean> list) {
        // The caller's list is kept by reference, not copied.
        mTabList = list;
        notifyDataSetChanged();

    }
}
