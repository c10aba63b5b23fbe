/*
 * Turns a list of CommItemBean rows into a RecyclerView of weather-page cards, with each row's
 * integer view type choosing a layout and holder class. The list is shared by reference with the
 * caller and replaced wholesale through replace. onCreateViewHolder keeps handles to the most
 * recently created home, calendar, living, news and video banner holders, so methods such as
 * setHistoryData, setCalendarAdRefresh and setNewsBackground can reach those cards directly.
 * Binding runs through the payload overload of onBindViewHolder. Attach and detach callbacks start
 * and stop the home card's text flipper, and lifecycle callbacks come from the LifecycleObserver
 * annotations.
 */
package com.hy.jk.weather.main.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.widget.recyclerview.ChildRecyclerView;
import com.pelvivel.jk.weather.R;
import com.hy.jk.weather.main.bean.item.CommItemBean;
import com.hy.jk.weather.main.bean.item.Days16ItemBean;
import com.hy.jk.weather.main.bean.item.Detail15Hour24ItemBean;
import com.hy.jk.weather.main.bean.item.HistoryTodayItemBean;
import com.hy.jk.weather.main.bean.item.HomeItemBean;
import com.hy.jk.weather.main.bean.item.LivingItemBean;
import com.hy.jk.weather.main.bean.item.LivingOperateItemBean;
import com.hy.jk.weather.main.bean.item.NewsItemBean;
import com.hy.jk.weather.main.bean.item.WeatherVideoItemBean;
import com.hy.jk.weather.main.holder.item.AdsHalfItemHolder;
import com.hy.jk.weather.main.holder.item.AdsInsertHalfItemHolder;
import com.hy.jk.weather.main.holder.item.AdsInsertLargeItemHolder;
import com.hy.jk.weather.main.holder.item.AdsInsertThreeItemHolder;
import com.hy.jk.weather.main.holder.item.CalendarItemHolder;
import com.hy.jk.weather.main.holder.item.CommItemHolder;
import com.hy.jk.weather.main.holder.item.Days16ItemHolder;
import com.hy.jk.weather.main.holder.item.Detail15AqiItemHolder;
import com.hy.jk.weather.main.holder.item.Detail15CalendarItemHolder;
import com.hy.jk.weather.main.holder.item.Detail15ConstellationItemHolder;
import com.hy.jk.weather.main.holder.item.Detail15Hour24ItemHolder;
import com.hy.jk.weather.main.holder.item.Detail15WeatherItemHolder;
import com.hy.jk.weather.main.holder.item.HomeItemHolder;
import com.hy.jk.weather.main.holder.item.LivingItemHolder;
import com.hy.jk.weather.main.holder.item.MiddleNewsItemHolder;
import com.hy.jk.weather.main.holder.item.NoNewsItemHolder;
import com.hy.jk.weather.main.holder.item.WeatherComNewsItemHolder;
import com.hy.jk.weather.main.holder.item.WeatherVideoBannerItemHolder;
import com.hy.jk.weather.main.holder.item.WeatherVideoItemHolder;
import com.hy.jk.weather.main.holder.item.ZxHours24ItemHolder;

import app.weather.item.AirQualityItem;

import java.util.ArrayList;
import java.util.List;

import app.listener.EnabledListener;
import app.listener.HomeEventListener;
import logging.Logger;

/**
 * Also a LifecycleObserver, so the annotated onCreate, onResume and onPause methods run once it is
 * registered with a Lifecycle.
 */
public class MultiInsertTypeAdapter extends RecyclerView.Adapter<CommItemHolder> implements LifecycleObserver {

    /**
     * Log tag for Logger and Log calls, prepended again to each message body.
     */
    private static final String TAG = "MultiTypeAdapter";
    private Activity mContext;
    private Fragment mFragment;
    private String currentFlag;
    /**
     * Backing rows. The constructor and replace overwrite this reference, so the caller's list is
     * the one read and modified, and the empty initializer only lasts until construction finishes.
     */
    private List<CommItemBean> mList = new ArrayList<>();
    private RecyclerView mRecylcerView = null;
    /**
     * History entries kept so that a calendar holder bound after setHistoryData still receives
     * them in onBindViewHolder.
     */
    private List<HistoryTodayItemBean> historyList;
    private HomeEventListener mCallback;
    /**
     * These holder fields point at the latest instance made for their view type. A new holder of
     * the same type replaces the reference, and each stays null until its type is first created.
     */
    private CalendarItemHolder mCalendarItemHolder;
    private WeatherComNewsItemHolder mNewHolder;
    private HomeItemHolder mHomeItemHolder;
    private LivingItemHolder mLivingItemHolder;
    public WeatherVideoBannerItemHolder videoBannerItemHolder;
    private AdsHalfItemHolder mAdsHalfItemHolder;

    /**
     * The list is stored as given, not copied. currentFlag is passed to each news holder when it
     * is created.
     */
    public MultiInsertTypeAdapter(Activity activity, Fragment fragment, List<CommItemBean> mList, String currentFlag) {
        this.mContext = activity;
        this.mFragment = fragment;
        this.mList = mList;
        this.currentFlag = currentFlag;
    }

    public void setRecylcerView(RecyclerView mRecylcerView) {
        this.mRecylcerView = mRecylcerView;
    }

    /**
     * A null list counts as zero rows, so RecyclerView asks for no holders.
     */
    @Override
    public int getItemCount() {
        if (mList != null && mList.size() > 0) {
            return mList.size();
        } else {
            return 0;
        }
    }

    /**
     * The type normally comes from the bean's own getViewType. A negative position gives 0, and a
     * null bean or a null/empty list gives the position itself, which onCreateViewHolder then
     * treats like any other type number.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < 0) {
            return 0;
        }
        if (mList != null && mList.size() > 0) {
            CommItemBean item = mList.get(position);
            if (item == null) {
                return position;
            } else {
                return item.getViewType();
            }
        }
        return position;
    }

    /**
     * Returns the first NewsItemBean in list order, or null if none. The later lookups follow the
     * same first-match scan for their own bean class.
     */
    public NewsItemBean getNewsItemBean() {
        if (mList == null || mList.isEmpty()) {
            return null;
        }
        for (int i = 0; i < mList.size(); i++) {
            CommItemBean item = mList.get(i);
            if (item != null && item instanceof NewsItemBean) {
                return (NewsItemBean) item;
            }
        }
        return null;
    }

    public LivingItemBean getLivingItemBean() {
        if (mList == null || mList.isEmpty()) {
            return null;
        }
        final int size = mList.size();
        for (int i = 0; i < size; i++) {
            CommItemBean bean = mList.get(i);
            if (bean instanceof LivingItemBean) {
                return (LivingItemBean) bean;
            }
        }
        return null;
    }

    public LivingOperateItemBean getLivingOperateItemBean() {
        if (mList == null || mList.isEmpty()) {
            return null;
        }
        final int size = mList.size();
        for (int i = 0; i < size; i++) {
            CommItemBean bean = mList.get(i);
            if (bean == null) {
                continue;
            }
            if (bean instanceof LivingOperateItemBean) {
                return (LivingOperateItemBean) bean;
            }
        }
        return null;
    }

    public HomeItemHolder getHomeItemHolder() {
        return mHomeItemHolder;
    }

    /**
     * Looks only at index 0, so a HomeItemBean anywhere else in the list is not found and null is
     * returned.
     */
    public HomeItemBean getHomeItemBean() {
        if (mList == null || mList.isEmpty()) {
            return null;
        }
        CommItemBean bean = mList.get(0);
        if (bean == null) {
            return null;
        }
        if (bean instanceof HomeItemBean) {
            return (HomeItemBean) bean;
        }
        return null;
    }

    /**
     * Despite the method name, it returns the first row that is an AirQualityItem.
     */
    public AirQualityItem get24HoursItemBean() {
        if (mList == null || mList.isEmpty()) {
            return null;
        }
        for (int i = 0; i < mList.size(); i++) {
            CommItemBean item = mList.get(i);
            if (item instanceof AirQualityItem) {
                return (AirQualityItem) item;
            }
        }
        return null;
    }

    public Detail15Hour24ItemBean getDetail15Hour24ItemBean() {
        if (mList == null || mList.isEmpty()) {
            return null;
        }
        final int size = mList.size();
        for (int i = 0; i < size; i++) {
            CommItemBean bean = mList.get(i);
            if (bean == null) {
                continue;
            }
            if (bean instanceof Detail15Hour24ItemBean) {
                return (Detail15Hour24ItemBean) bean;
            }
        }
        return null;
    }

    /**
     * Copies the new day lists into existing rows instead of replacing them: every Days16ItemBean
     * gets day16List and every HomeItemBean gets day2List. The full refresh then rebinds all
     * visible cards. An empty list returns before any notify.
     */
    public void updateItemBeanData(Days16ItemBean days16ItemBean) {
        if (mList == null || mList.isEmpty()) {
            return;
        }
        for (int i = 0; i < mList.size(); i++) {
            CommItemBean item = mList.get(i);
            if (item == null) {
                continue;
            }
            if (item instanceof Days16ItemBean) {
                ((Days16ItemBean) item).day16List = days16ItemBean.day16List;
            } else if (item instanceof HomeItemBean) {
                ((HomeItemBean) item).day2List = days16ItemBean.day2List;
            }
        }
        this.notifyDataSetChanged();
    }

    /**
     * Swaps in the caller's list reference and redraws everything. Cached holders stay until
     * RecyclerView recreates them.
     */
    public void replace(List<CommItemBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommItemHolder holder;

        Logger.log(TAG, TAG + "onCreateViewHolder" + "  " + "viewType:" + viewType);
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zx_layout_item_home, parent, false);
            // Caching this holder is what lets getHomeItemHolder and other callers reach the home
            // card after it is created.
            mHomeItemHolder = new HomeItemHolder(view, mFragment);
            mHomeItemHolder.setActivity(mContext);
            holder = mHomeItemHolder;
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xz_item_home_24hour_view, parent, false);
            holder = new ZxHours24ItemHolder(view);
        } else if (viewType == 23) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar, parent, false);
            mCalendarItemHolder = new CalendarItemHolder(view, mContext);
            holder = mCalendarItemHolder;
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fifteen_weather_chart, parent, false);
            holder = new Days16ItemHolder(view, mContext);
        } else if (viewType == 4) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zx_layout_item_weather_video, parent, false);
            holder = new WeatherVideoItemHolder(view);
        } else if (viewType == 41) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zx_layout_item_weather_video_banner, parent, false);
            videoBannerItemHolder = new WeatherVideoBannerItemHolder(view, mContext);
            holder = videoBannerItemHolder;
        } else if (viewType == 5) {
            //生活指数条目
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zx_layout_item_living, parent, false);
            mLivingItemHolder = new LivingItemHolder(view);
            holder = mLivingItemHolder;
        } else if (viewType == 8) {
            //广告条目
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zx_layout_item_adshalf, parent, false);
            // Types 8, 9 and 10 inflate the same half-ad layout and differ only in the holder
            // class that fills it.
            holder = new AdsInsertHalfItemHolder(view, mContext);
        } else if (viewType == 9) {
            //广告条目
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zx_layout_item_adshalf, parent, false);
            holder = new AdsInsertLargeItemHolder(view, mContext);
        } else if (viewType == 10) {
            //广告条目
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zx_layout_item_adshalf, parent, false);
            holder = new AdsInsertThreeItemHolder(view, mContext);
        } else if (viewType == 7) {
            // 新闻资讯
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_holder_news_common, parent, false);
            // The callback is handed over at creation, and onBindViewHolder sets it again on every
            // bind. A callback set later through setFragmentCallback therefore still reaches this
            // holder on its next bind.
            mNewHolder = new WeatherComNewsItemHolder(view, currentFlag, mFragment);
            mNewHolder.setFragmentCallback(mCallback);
            holder = mNewHolder;
        } else if (viewType == 11) {
            // 15日天气
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zx_layout_item_detail15_weather, parent, false);
            holder = new Detail15WeatherItemHolder(view);
        } else if (viewType == 13) {
            // 15日AQI
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zx_layout_item_detail15_aqi, parent, false);
            holder = new Detail15AqiItemHolder(view);
        } else if (viewType == 14) {
            // 15日24小时
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zx_layout_item_detail15_hour24, parent, false);
            holder = new Detail15Hour24ItemHolder(view);
        } else if (viewType == 12) {
            // 15日星座
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zx_layout_item_detail15_constellation, parent, false);
            holder = new Detail15ConstellationItemHolder(view);
        } else if (viewType == 15) {
            // 15日日历
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zx_layout_item_detail15_calendar, parent, false);
            holder = new Detail15CalendarItemHolder(view);
        } else if (viewType == 16) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zx_layout_item_nonews_bottom, parent, false);
            holder = new NoNewsItemHolder(view);
        } else if (viewType == 17) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.jk_layout_item_middle_news, parent, false);
            holder = new MiddleNewsItemHolder(view);
        } else {
            TextView textView = new TextView(parent.getContext());
            holder = new CommItemHolder(textView);
        }
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        // This acts on the HomeItemHolder passed in. The text-chain flipper runs only while the
        // home item is attached.
        if (holder != null && holder instanceof HomeItemHolder) {
            ((HomeItemHolder) holder).setHomeItemVisible(true);
            Log.d(TAG, TAG + "->onViewAttachedToWindow()->首页可见，开启flipper");
            ((HomeItemHolder) holder).startTextChainAdFlipping();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CommItemHolder holder) {
        // Mirror of the attach step: clears the visible flag and stops flipping once the home card
        // leaves the window.
        super.onViewDetachedFromWindow(holder);
        if (holder != null && holder instanceof HomeItemHolder) {
            ((HomeItemHolder) holder).setHomeItemVisible(false);
            Log.d(TAG, TAG + "->onViewAttachedToWindow()->首页不可见，停止flipper");
            ((HomeItemHolder) holder).stopTextChainAdFlipping();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        Logger.log(TAG, TAG + "->onBindViewHolder()" + "->" + "position:" + position);

        if (mList.isEmpty()) {
            return;
        }
        // The bean is read by position with no bounds check, so the list must not shrink without a
        // notify.
        CommItemBean bean = mList.get(position);
        if (holder instanceof WeatherComNewsItemHolder) {
            holder.setFragment(mFragment);
        } else if (holder instanceof CalendarItemHolder) {
            if (historyList != null && historyList.size() > 0) {
                ((CalendarItemHolder) holder).setHistoryData(historyList);
            }
        }
        holder.setFragmentCallback(mCallback);
        holder.bindData(bean, payloads);
    }

    /**
     * Refreshes the calendar ad only once a calendar holder exists, then redraws the whole list.
     * Before that it does nothing.
     */
    public void setCalendarAdRefresh() {
        if (mCalendarItemHolder != null) {
            mCalendarItemHolder.refreshAd();
            this.notifyDataSetChanged();
        }
    }

    /**
     * Always returns null.
     */
    public EnabledListener getCurrentTabStatus() {
        return null;
    }

    /**
     * Empty lifecycle hooks: resume and pause change no state here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

    /**
     * Stored for holders created or bound afterwards; see onBindViewHolder.
     */
    public void setFragmentCallback(HomeEventListener callback) {
        this.mCallback = callback;
    }

    /**
     * Affects only the latest news holder. It does nothing until a type 7 row has been created.
     */
    public void setNewsBackground(boolean isShow) {
        if (mNewHolder != null) {
            mNewHolder.setNewsBackground(isShow);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
    }

    /**
     * Uses List.indexOf, so the match is by equals and an absent item gives -1.
     */
    public int getPosition(CommItemBean item) {
        return mList.indexOf(item);
    }

    /**
     * A null or empty list is ignored and keeps any earlier history. A non-empty list is stored
     * and, if the calendar holder exists, pushed to it right away with a full redraw. Otherwise it
     * waits for the calendar card's first bind.
     */
    public void setHistoryData(List<HistoryTodayItemBean> list) {
        if (list != null && list.size() > 0) {
            historyList = list;
            if (mCalendarItemHolder != null) {
                mCalendarItemHolder.setHistoryData(list);
                this.notifyDataSetChanged();
            }
        }
    }

    public enum ItemViewType {
        MinutelyRain, RealTime, Ad, WeatherForecastVideo, LivingOperate, News, DETAIL15_HOUR24, MiddleNews;
    }

    /**
     * Returns the first WeatherVideoItemBean found, skipping null rows, or null when none exists.
     */
    public WeatherVideoItemBean getWeatherVideoItemBean() {
        if (mList == null || mList.isEmpty()) {
            return null;
        }
        for (int i = 0; i < mList.size(); i++) {
            CommItemBean item = mList.get(i);
            if (item != null && item instanceof WeatherVideoItemBean) {
                return (WeatherVideoItemBean) item;
            }
        }
        return null;
    }

    public CalendarItemHolder getmCalendarItemHolder() {
        return mCalendarItemHolder;
    }

    /**
     * Gives the nested news list from the latest news holder so an outer scroll container can
     * coordinate with it. It is null before any news row is created.
     */
    public ChildRecyclerView getCurrentChildRecyclerView() {
        if (mNewHolder == null) {
            return null;
        }
        return mNewHolder.getRecyclerView();
    }

    /**
     * Runs on the ON_CREATE event of the observed lifecycle and only writes a log line.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        Logger.d("dkk", "--->>adapter holder onCreate");
    }

}
