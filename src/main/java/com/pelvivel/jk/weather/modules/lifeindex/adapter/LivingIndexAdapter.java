/*
 * Adapts a list of CommItemBean into a RecyclerView, taking each row's view type from its bean and
 * building a holder for it: type 8 inflates a half-width ad holder, type 3 an air-quality holder
 * bound to the host fragment, and any other type a bare TextView holder. Binding happens only in
 * the payload-aware onBindViewHolder, which hands the callback from setFragmentCallback and the
 * row's bean to the holder. The child RecyclerView, tab status and ViewPager getters pass through
 * to mNewHolder and return null while it is null.
 */
package com.pelvivel.jk.weather.modules.lifeindex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.holder.item.AdsHalfItemHolder;
import com.pelvivel.jk.weather.main.holder.item.CommItemHolder;
import com.pelvivel.jk.weather.main.holder.item.NewsItemHolder;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.holder.AirQualityPositionHolder;

import java.util.List;

import unnamed.FragmentCallback;
import unnamed.Logger;
import unnamed.TabStatusListener;

public class LivingIndexAdapter extends RecyclerView.Adapter<CommItemHolder> {

    public static final String TAG = "LivingIndexTypeAdapter";

    public List<CommItemBean> mList;
    public Fragment mFragment;
    public FragmentCallback mCallback;
    public NewsItemHolder mNewHolder;

    public LivingIndexAdapter(List<CommItemBean> list, Fragment fragment) {
        mList = list;
        mFragment = fragment;
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports zero rows.
        if (mList != null && mList.size() > 0) {
            return mList.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Negative positions get type 0 without touching the list.
        if (position < 0) {
            return 0;
        }
        // The position doubles as the fallback type when the list is null or empty or the bean is
        // null, so a null bean at position 3 yields type 3 and gets the air-quality holder.
        int viewType = position;
        if (mList != null && mList.size() > 0) {
            CommItemBean bean = mList.get(position);
            if (bean == null) {
                return viewType;
            }
            viewType = bean.getViewType();
        }
        return viewType;
    }


    /**
     * Keeps the caller's list by reference and redraws every row, since no finer change
     * notification is sent.
     */
    public void replace(List<CommItemBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setFragmentCallback(FragmentCallback callback) {
        mCallback = callback;
    }

    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 8 and 3 are the only ones with real layouts; every other value falls to the
        // placeholder holder.
        if (viewType == 8) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zx_layout_item_adshalf, parent, false);
            return new AdsHalfItemHolder(view);
        } else if (viewType == 3) {
            //空气质量信息
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zx_common_fragment_holder, parent, false);
            return new AirQualityPositionHolder(view, mFragment);
        } else {
            //创建一个默认的ViewHolder
            return new CommItemHolder(new TextView(parent.getContext()));
        }
    }

    /**
     * Left empty because the payload overload below does all the binding.
     */
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // The superclass call only reaches the empty two-argument overload above.
        super.onBindViewHolder(holder, position, payloads);
        Logger.log(TAG, "LivingIndexTypeAdapter->onBindViewHolder()->position:" + position);
        // An empty list exits before indexing, so a stale position cannot bind.
        if (mList.isEmpty()) {
            return;
        }
        CommItemBean bean = mList.get(position);
        // The callback is set before bindData so the holder has it while binding; it is null until
        // setFragmentCallback is called.
        holder.setFragmentCallback(mCallback);
        holder.bindData(bean, payloads);
    }

    public ChildRecyclerView getCurrentChildRecyclerView() {
        if (mNewHolder == null) {
            return null;
        }
        return mNewHolder.getCurrentChildRecyclerView();
    }

    public TabStatusListener getCurrentTabStatus() {
        if (mNewHolder == null) {
            return null;
        }
        return mNewHolder.getCurrentTabStatus();
    }

    public ViewPager getCurrentViewPager(){
        if (mNewHolder == null){
            return null;
        }
        return mNewHolder.getCurrentViewPager();
    }

    public enum LivingWeatherType {

        LIVING_WEATHER_TOP,
        LIVING_WEATHER_NEWS,
        LIVING_WEATHER_AD;

    }


}
