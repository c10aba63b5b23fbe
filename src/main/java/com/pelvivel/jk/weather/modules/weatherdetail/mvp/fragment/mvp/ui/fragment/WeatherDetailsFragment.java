package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.adapter.MultiTypeAdapter;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.Hours72Bean;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.bean.item.Detail15Hour24ItemBean;
import com.pelvivel.jk.weather.main.holder.item.CommItemHolder;
import com.pelvivel.jk.weather.main.holder.item.Detail15AqiItemHolder;
import com.pelvivel.jk.weather.main.holder.item.Detail15CalendarItemHolder;
import com.pelvivel.jk.weather.main.holder.item.Detail15ConstellationItemHolder;
import com.pelvivel.jk.weather.main.holder.item.Detail15Hour24ItemHolder;
import com.pelvivel.jk.weather.main.holder.item.Detail15WeatherItemHolder;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.adapter.WeatherDetailTypeAdapter;
import com.pelvivel.jk.weather.modules.bean.SunRiseSet;

import java.util.ArrayList;
import java.util.List;

import unnamed.Details15Listener;

/**
 * One day of the 15-day detail screen: the day's cards (arguments "day_data", a list of
 * CommItemBean, and "weatherDetailBean", the day) in a list. The hourly card is filled later by
 * show24HourData. When the news card reaches the top the screen is told, so that it can lock its
 * pager.
 */
public class WeatherDetailsFragment extends Fragment {
    public RecyclerView mRecyclerView;
    public LinearLayoutManager mLayoutManager;
    public Detail15Adapter mAdapter;
    public final List<CommItemBean> mList = new ArrayList<>();
    public Days16Bean.DaysEntity mDayEntity;
    public Details15Listener mDetails15Listener;
    public boolean mNewsTitleVisible;

    public void setDetails15CallbackLisener(Details15Listener listener) {
        this.mDetails15Listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            Object data = args.getSerializable("day_data");
            // A day shown again runs onCreate again on this same fragment: its cards are already here.
            if (data instanceof List && mList.isEmpty()) {
                mList.addAll((List<CommItemBean>) data);
            }
            Object day = args.getSerializable("weatherDetailBean");
            if (day instanceof Days16Bean.DaysEntity) {
                mDayEntity = (Days16Bean.DaysEntity) day;
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRecyclerView = new RecyclerView(inflater.getContext());
        mLayoutManager = new LinearLayoutManager(inflater.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new Detail15Adapter(this, mList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (mDetails15Listener != null) {
                    mDetails15Listener.scrollStateChanged(newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                updateNewsTitleVisible();
            }
        });
        return mRecyclerView;
    }

    /**
     * The news card (the last card) is at the top of the page.
     */
    private void updateNewsTitleVisible() {
        if (mLayoutManager == null || mList.isEmpty()) {
            return;
        }
        int first = mLayoutManager.findFirstVisibleItemPosition();
        boolean visible = first >= 0 && first < mList.size() && mList.get(first).getViewType() == 7;
        if (visible != mNewsTitleVisible) {
            mNewsTitleVisible = visible;
            if (mDetails15Listener != null) {
                mDetails15Listener.onNewsTitleVisible(visible);
            }
        }
    }

    /**
     * New cards for the day (after a refresh of the screen).
     */
    public void refreshData(List<CommItemBean> items, Days16Bean.DaysEntity dayEntity) {
        mDayEntity = dayEntity;
        List<Hours72Bean.HoursEntity> hours = null;
        SunRiseSet sunRiseSet = null;
        Detail15Hour24ItemBean old = findHour24Item();
        if (old != null) {
            hours = old.hourEntity;
            sunRiseSet = old.sunRiseSet;
        }
        mList.clear();
        if (items != null) {
            mList.addAll(items);
        }
        Detail15Hour24ItemBean hour24 = findHour24Item();
        if (hour24 != null && hour24.hourEntity == null) {
            hour24.hourEntity = hours;
            hour24.sunRiseSet = sunRiseSet;
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The day's hours for the hourly card; refresh false only stores them.
     */
    public void show24HourData(List<Hours72Bean.HoursEntity> hours, boolean refresh, SunRiseSet sunRiseSet) {
        Detail15Hour24ItemBean hour24 = findHour24Item();
        if (hour24 == null) {
            return;
        }
        hour24.hourEntity = hours;
        hour24.sunRiseSet = sunRiseSet;
        if (refresh) {
            refresh24HourData();
        }
    }

    /**
     * Redraws the hourly card only.
     */
    public void refresh24HourData() {
        Detail15Hour24ItemBean hour24 = findHour24Item();
        if (hour24 != null && mAdapter != null) {
            mAdapter.notifyItemChanged(mList.indexOf(hour24), WeatherDetailTypeAdapter.ItemType.DETAIL15_HOUR24);
        }
    }

    @SuppressWarnings("unchecked")
    private Detail15Hour24ItemBean findHour24Item() {
        // Before onCreate (the pager creates pages later) the cards are still the arguments' list.
        Object data = mList.isEmpty() && getArguments() != null ? getArguments().getSerializable("day_data") : null;
        for (CommItemBean item : data instanceof List ? (List<CommItemBean>) data : mList) {
            if (item instanceof Detail15Hour24ItemBean) {
                return (Detail15Hour24ItemBean) item;
            }
        }
        return null;
    }

    /**
     * Back to the top of the day (leaving the news).
     */
    public void reset() {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }
        if (mNewsTitleVisible) {
            mNewsTitleVisible = false;
            if (mDetails15Listener != null) {
                mDetails15Listener.onNewsTitleVisible(false);
            }
        }
    }

    /**
     * Scrolls back to the top; false when the list is already there.
     */
    public boolean scrollToTop() {
        if (mRecyclerView == null || !mRecyclerView.canScrollVertically(-1)) {
            return false;
        }
        reset();
        return true;
    }

    /**
     * The home page's card adapter, plus the cards only the detail page has.
     */
    public static class Detail15Adapter extends MultiTypeAdapter {

        public Detail15Adapter(Fragment fragment, List<CommItemBean> list) {
            super(fragment.getActivity(), fragment, list, "15day_page");
        }

        @NonNull
        @Override
        public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            switch (viewType) {
                case 11:
                    return new Detail15WeatherItemHolder(inflater.inflate(R.layout.zx_layout_item_detail15_weather, parent, false));
                case 12:
                    return new Detail15ConstellationItemHolder(inflater.inflate(R.layout.zx_layout_item_detail15_constellation, parent, false));
                case 13:
                    return new Detail15AqiItemHolder(inflater.inflate(R.layout.zx_layout_item_detail15_aqi, parent, false));
                case 14:
                    return new Detail15Hour24ItemHolder(inflater.inflate(R.layout.zx_layout_item_detail15_hour24, parent, false));
                case 15:
                    return new Detail15CalendarItemHolder(inflater.inflate(R.layout.zx_layout_item_detail15_calendar, parent, false));
                default:
                    return super.onCreateViewHolder(parent, viewType);
            }
        }
    }
}
