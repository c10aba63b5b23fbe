package com.pelvivel.jk.weather.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.widget.recyclerview.ChildRecyclerView;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.bean.item.Days16ItemBean;
import com.pelvivel.jk.weather.main.bean.item.HomeItemBean;
import com.pelvivel.jk.weather.main.bean.item.LivingItemBean;
import com.pelvivel.jk.weather.main.bean.item.WeatherVideoItemBean;
import com.pelvivel.jk.weather.main.holder.item.AdsHalfItemHolder;
import com.pelvivel.jk.weather.main.holder.item.CalendarItemHolder;
import com.pelvivel.jk.weather.main.holder.item.CommItemHolder;
import com.pelvivel.jk.weather.main.holder.item.Days16ItemHolder;
import com.pelvivel.jk.weather.main.holder.item.HomeItemHolder;
import com.pelvivel.jk.weather.main.holder.item.LivingItemHolder;
import com.pelvivel.jk.weather.main.holder.item.LivingOperateItemHolder;
import com.pelvivel.jk.weather.main.holder.item.MiddleNewsItemHolder;
import com.pelvivel.jk.weather.main.holder.item.WeatherComNewsItemHolder;
import com.pelvivel.jk.weather.main.holder.item.WeatherVideoBannerItemHolder;
import com.pelvivel.jk.weather.main.holder.item.WeatherVideoItemHolder;
import com.pelvivel.jk.weather.main.holder.item.ZxHours24ItemHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentCallback;

/**
 * The cards of a weather (or calendar) page. Each bean's view type picks its holder; the holders
 * the pages talk to afterwards are kept in fields. Payloads are {@link ItemType} values that name
 * the part of a card to refresh.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<CommItemHolder> {
    public Activity mContext;
    public Fragment mFragment;
    public String currentFlag;
    public List<CommItemBean> mList;
    public FragmentCallback mCallback;
    public HomeItemHolder mHomeItemHolder;
    public CalendarItemHolder mCalendarItemHolder;
    public WeatherComNewsItemHolder mNewHolder;
    public WeatherVideoBannerItemHolder videoBannerItemHolder;

    public enum ItemType {
        MinutelyRain, RealTime, Ad, WeatherForecastVideo, LivingOperate, News, DETAIL15_HOUR24, MiddleNews
    }

    /** The news card's tab state, told whether the news card fills the page. */
    public interface TabStatus {
        void setNewsSelected(boolean selected);

        void setNewsVisible(boolean visible);
    }

    public MultiTypeAdapter(Activity activity, Fragment fragment, List<CommItemBean> list, String currentFlag) {
        this.mContext = activity;
        this.mFragment = fragment;
        this.mList = list != null ? list : new ArrayList<>();
        this.currentFlag = currentFlag;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < 0 || mList == null || position >= mList.size()) {
            return 0;
        }
        CommItemBean item = mList.get(position);
        return item == null ? 0 : item.getViewType();
    }

    private View inflate(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                mHomeItemHolder = new HomeItemHolder(inflate(parent, R.layout.zx_layout_item_home), mFragment);
                mHomeItemHolder.setActivity(mContext);
                return mHomeItemHolder;
            case 2:
                return new Days16ItemHolder(inflate(parent, R.layout.item_fifteen_weather_chart), mContext);
            case 3:
                return new ZxHours24ItemHolder(inflate(parent, R.layout.xz_item_home_24hour_view));
            case 4:
                return new WeatherVideoItemHolder(inflate(parent, R.layout.zx_layout_item_weather_video));
            case 5:
                return new LivingItemHolder(inflate(parent, R.layout.zx_layout_item_living));
            case 6:
                return new LivingOperateItemHolder(inflate(parent, R.layout.zx_layout_item_living_operate));
            case 7:
                mNewHolder = new WeatherComNewsItemHolder(inflate(parent, R.layout.item_holder_news_common), currentFlag, mFragment);
                mNewHolder.setFragmentCallback(mCallback);
                return mNewHolder;
            case 8:
                return new AdsHalfItemHolder(inflate(parent, R.layout.zx_layout_item_adshalf));
            case 17:
                return new MiddleNewsItemHolder(inflate(parent, R.layout.jk_layout_item_middle_news));
            case 23:
                mCalendarItemHolder = new CalendarItemHolder(inflate(parent, R.layout.item_calendar), mContext);
                return mCalendarItemHolder;
            case 41:
                videoBannerItemHolder = new WeatherVideoBannerItemHolder(inflate(parent, R.layout.zx_layout_item_weather_video_banner), mContext);
                return videoBannerItemHolder;
            default:
                return new CommItemHolder(new TextView(parent.getContext()));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        if (mList == null || position >= mList.size()) {
            return;
        }
        if (holder instanceof WeatherComNewsItemHolder) {
            holder.setFragment(mFragment);
        }
        holder.setFragmentCallback(mCallback);
        holder.bindData(mList.get(position), payloads);
    }

    /** Keeps the caller's list (not a copy) and redraws every card. */
    public void replace(List<CommItemBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /** Hands the new 16-day data to the 16-day card and the two days shown on the home card. */
    public void updateItemBeanData(Days16ItemBean days16ItemBean) {
        if (mList == null || days16ItemBean == null) {
            return;
        }
        for (CommItemBean item : mList) {
            if (item instanceof Days16ItemBean) {
                ((Days16ItemBean) item).day16List = days16ItemBean.day16List;
            } else if (item instanceof HomeItemBean) {
                ((HomeItemBean) item).day2List = days16ItemBean.day2List;
            }
        }
        notifyDataSetChanged();
    }

    private <T> T first(Class<T> type) {
        if (mList != null) {
            for (CommItemBean item : mList) {
                if (type.isInstance(item)) {
                    return type.cast(item);
                }
            }
        }
        return null;
    }

    /** The home card, which is always the first one. */
    public HomeItemBean getHomeItemBean() {
        return mList != null && !mList.isEmpty() && mList.get(0) instanceof HomeItemBean ? (HomeItemBean) mList.get(0) : null;
    }

    public LivingItemBean getLivingItemBean() {
        return first(LivingItemBean.class);
    }

    public WeatherVideoItemBean getWeatherVideoItemBean() {
        return first(WeatherVideoItemBean.class);
    }

    public HomeItemHolder getHomeItemHolder() {
        return mHomeItemHolder;
    }

    public CalendarItemHolder getmCalendarItemHolder() {
        return mCalendarItemHolder;
    }

    /** The news list being shown, or null before the news card exists. */
    public ChildRecyclerView getCurrentChildRecyclerView() {
        return mNewHolder == null ? null : mNewHolder.getRecyclerView();
    }

    /** Like its sibling adapters, this one keeps no tab state of its own. */
    public TabStatus getCurrentTabStatus() {
        return null;
    }

    public void setNewsBackground(boolean isShow) {
        if (mNewHolder != null) {
            mNewHolder.setNewsBackground(isShow);
        }
    }

    public void setCalendarAdRefresh() {
        if (mCalendarItemHolder != null) {
            mCalendarItemHolder.refreshAd();
            notifyDataSetChanged();
        }
    }

    public void setFragmentCallback(FragmentCallback callback) {
        this.mCallback = callback;
    }
}
