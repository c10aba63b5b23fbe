package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.main.bean.Hours72Bean;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.HourStatisticCallback;

/**
 * The next 24 hours in a horizontal list: for each hour its time, weather icon and temperature,
 * under an optional title and the sunrise and sunset times.
 */
public class Hour24ItemView extends LinearLayout {
    public TextView mTitleTv;
    public TextView mSunTv;
    public RecyclerView mRecyclerView;
    public HourStatisticCallback mHour24Callback;
    public final List<Object> mData = new ArrayList<>();

    public Hour24ItemView(Context context) {
        this(context, null);
    }

    public Hour24ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTitleTv = new TextView(context);
        mTitleTv.setText("24小时预报");
        mSunTv = new TextView(context);
        mSunTv.setVisibility(GONE);
        mRecyclerView = newRecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mHour24Callback != null) {
                    mHour24Callback.slidStatistic();
                }
            }
        });
        addView(mTitleTv);
        addView(mSunTv);
        addView(mRecyclerView);
    }

    /** The strip's list; a view inside a pager gives one that keeps its drags from the pager. */
    protected RecyclerView newRecyclerView(Context context) {
        return new RecyclerView(context);
    }

    public void setHour24Callback(HourStatisticCallback callback) {
        this.mHour24Callback = callback;
    }

    public void setTitleVisible(boolean show) {
        mTitleTv.setVisibility(show ? VISIBLE : GONE);
    }

    /** Shows the hours (HoursEntity or DayWeatherBean items); an empty list hides the view. */
    public void initView(List<?> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        setVisibility(mData.isEmpty() ? GONE : VISIBLE);
        mAdapter.notifyDataSetChanged();
        if (!mData.isEmpty() && mHour24Callback != null) {
            mHour24Callback.showStatistic();
        }
    }

    /** The hours again, now with their sunrise and sunset entries. */
    public void initSunRise(List<DayWeatherBean> hours) {
        initView(hours);
    }

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout cell = new LinearLayout(parent.getContext());
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            int width = parent.getResources().getDisplayMetrics().widthPixels / 6;
            cell.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            cell.addView(new TextView(parent.getContext()));
            cell.addView(new ImageView(parent.getContext()));
            cell.addView(new TextView(parent.getContext()));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewGroup cell = (ViewGroup) holder.itemView;
            Object item = mData.get(position);
            String time;
            String skycon;
            String temperature;
            if (item instanceof Hours72Bean.HoursEntity) {
                Hours72Bean.HoursEntity hour = (Hours72Bean.HoursEntity) item;
                time = TextUtils.isEmpty(hour.time) ? hour.date : hour.time;
                skycon = hour.skycon;
                temperature = Math.round(hour.temperature) + "°";
            } else {
                DayWeatherBean hour = (DayWeatherBean) item;
                time = hour.getDate();
                skycon = hour.getSkycon();
                temperature = hour.value + "°";
            }
            ((TextView) cell.getChildAt(0)).setText(time);
            ((ImageView) cell.getChildAt(1)).setImageResource(WeatherUtils.getWeatherImgID(skycon, false)[2]);
            ((TextView) cell.getChildAt(2)).setText(temperature);
            cell.setOnClickListener(v -> {
                if (mHour24Callback != null) {
                    mHour24Callback.clickStatistic(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }
    };
}
