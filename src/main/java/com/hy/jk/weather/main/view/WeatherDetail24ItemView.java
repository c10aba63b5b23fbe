/*
 * A card that shows an hourly forecast in a horizontal list, with sunrise and sunset text and an
 * optional title. initView receives the hour list and hides the card when the list is empty.
 * Otherwise it reports a show event, resets the root layout and hands the list to drawHour24Chart.
 * That method stores the position of the "现在" entry in mMowIndex and installs a new inner adapter.
 * The adapter reads that index and the alpha fields to dim earlier hours. When a
 * Hour24StatisticCallback is set, it receives show, scroll-idle and item-click events.
 */
package com.hy.jk.weather.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.xn.libary.font.XNFontTextView;
import com.comm.xn.libary.utils.DensityUtil;
import com.pelvivel.jk.weather.R;
import com.hy.jk.weather.main.bean.Hours72Bean;
import com.hy.jk.weather.modules.airquality.mvp.ui.newAir.Hour24StatisticCallback;
import com.hy.jk.weather.modules.bean.SunRiseSet;
import com.jess.arms.base.BaseApplication;

import java.util.List;

public class WeatherDetail24ItemView extends BaseItemView {
    @BindView(R.id.item_home_hour24_recyclerview)
    public RecyclerViewAtViewPager2 mItemRecyclerView;
    @BindView(R.id.item_home_hour24_root)
    public LinearLayout rootView;
    @BindView(R.id.item_home_hour24_sunrise)
    public XNFontTextView sunriseTv;
    @BindView(R.id.item_home_hour24_sunset)
    public XNFontTextView sunsetTv;
    @BindView(R.id.view_common_divider_line)
    public View dividerLine;
    @BindView(R.id.title)
    public RelativeLayout mTitle;

    /**
     * 透明度
     */
    private float alpha = 1F;

    /**
     * Alpha for the time label and the wind direction text in every item.
     */
    private float alpha70 = .7f;

    /**
     * Alpha for the wind level text in every item.
     */
    private float alpha50 = .5f;

    /**
     * Alpha for the content of items positioned before the "现在" entry.
     */
    private float beforeAlpha = 0.4f;

    /**
     * 统计回调
     */
    private Hour24StatisticCallback mHour24Callback;

    /**
     * Position of the "现在" entry in the last list drawn. The adapter compares each item's position
     * against it.
     */
    private int mMowIndex;

    /**
     * Layout resource this item view supplies to its base class.
     */
    @Override
    public int getLayoutId() {
        return R.layout.zx_item_home_24hour_view;
    }

    public WeatherDetail24ItemView(Context context) {
        this(context, null);
    }

    public WeatherDetail24ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The recycler is bound by the super constructor; the listener is added once here and
        // reads the callback when it fires.
        mItemRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The event is reported only when the list comes to rest, not on every scroll
                // step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mHour24Callback != null) {
                        mHour24Callback.slidStatistic();
                    }
                }
            }
        });
    }

    @Override
    public <T> void initView(T data) {
        // The cast is unchecked. data must be a list of HoursEntity, and a list holding other
        // element types only fails when the adapter reads an item.
        List<Hours72Bean.HoursEntity> itemData = (List<Hours72Bean.HoursEntity>) data;
        // With a null or empty list the whole card is hidden and no show event is reported.
        if (itemData == null || itemData.isEmpty()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            if (mHour24Callback != null) {
                mHour24Callback.showStatistic();
            }
            // The root is given fresh full-width, wrap-content params on every call.
            rootView.setLayoutParams(getLayoutParams(rootView));
            drawHour24Chart(itemData);
        }
    }

    /**
     * Returns new RelativeLayout params with full width and wrapped height. No margins are set on
     * them.
     */
    public ViewGroup.LayoutParams getLayoutParams(ViewGroup view) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mContext.getResources().getDimension(R.dimen.dp_12);
        return params;
    }

    /**
     * Can be set at any time. Every use checks for null, so passing null turns the statistics off.
     */
    public void setHour24Callback(Hour24StatisticCallback hour24Callback) {
        this.mHour24Callback = hour24Callback;
    }

    /**
     * Each call builds a new layout manager and adapter, so the list starts again from its first
     * item.
     */
    private void drawHour24Chart(List<Hours72Bean.HoursEntity> data) {
        if (data == null || data.isEmpty()) return;

        // Records where "现在" sits so earlier hours can be dimmed. If no entry matches, mMowIndex
        // stays 0 and then dims nothing.
        mMowIndex = 0;
        for (Hours72Bean.HoursEntity map : data) {
            String time = map.time;
            if ("现在".equals(time)) {
                mMowIndex = data.indexOf(map);
            }
        }

        LinearLayoutManager manager = new LinearLayoutManager(mContext,
                RecyclerView.HORIZONTAL, false);
        // Prefetches five items, matching the five columns that fit on screen according to
        // widthPer.
        manager.setInitialPrefetchItemCount(5);
        mItemRecyclerView.setLayoutManager(manager);
        Hours24ItemAdapter mItemAdapter = new Hours24ItemAdapter(data);
        mItemRecyclerView.setAdapter(mItemAdapter);
    }

    /**
     * 是否显示天气详情标题以及分割线[小时预报的标题]
     *
     * @param show
     */
    public void setTitleVisible(boolean show) {
        mTitle.setVisibility(show ? VISIBLE : GONE);
        dividerLine.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * A null item hides both sunrise and sunset labels. Otherwise both are shown with the item's
     * text.
     */
    public void showRiseOrSet(SunRiseSet item) {
        if (sunriseTv == null || item == null) {
            sunriseTv.setVisibility(GONE);
            sunsetTv.setVisibility(GONE);
        } else {
            sunriseTv.setVisibility(VISIBLE);
            sunsetTv.setVisibility(VISIBLE);
            sunriseTv.setText(item.getSunrise());
            sunsetTv.setText(item.getSunset());
        }
    }

    /**
     * An inner class, so it reads mMowIndex, the alpha fields and mHour24Callback straight from
     * the enclosing view.
     */
    public class Hours24ItemAdapter extends BaseQuickAdapter<Hours72Bean.HoursEntity, BaseViewHolder> {

        public int widthPer;

        public Hours24ItemAdapter(@Nullable List<Hours72Bean.HoursEntity> data) {
            super(R.layout.zx_item_weather_detail_hour24_view, data);
            int leftMargin = (int) (WeatherDetail24ItemView.this.getContext().getResources().getDimension(R.dimen.zx_common_margin_8dp));
            int rightMargin = (int) (WeatherDetail24ItemView.this.getContext().getResources().getDimension(R.dimen.zx_common_margin_8dp));
            // Divides the screen width less both margins into five columns. For example, on a
            // 1080px screen with 24px margins: (1080 - 24 - 24) / 5 = 206px.
            widthPer = (DensityUtil.getScreenWidth(BaseApplication.getContext()) - leftMargin - rightMargin) / 5;
        }

        @Override
        public void convert(BaseViewHolder helper, Hours72Bean.HoursEntity hoursEntity) {

            // Changes the item's existing layout params in place so that each column is widthPer
            // wide.
            helper.itemView.getLayoutParams().width = widthPer;

            // With mMowIndex = 2, positions 0 and 1 get alpha 0.4 and the rest get 1. Both
            // branches set alpha because item views are recycled.
            if (helper.getAdapterPosition() < mMowIndex) {
                helper.itemView.findViewById(R.id.item_content).setAlpha(beforeAlpha);

            } else {
                helper.itemView.findViewById(R.id.item_content).setAlpha(alpha);
            }
            helper.itemView.findViewById(R.id.item_hours_time).setAlpha(alpha70);
            helper.itemView.findViewById(R.id.item_wind_direction).setAlpha(alpha70);
            helper.itemView.findViewById(R.id.item_wind_direction_lev).setAlpha(alpha50);

            // A null or empty wind direction shows "-".
            if (!TextUtils.isEmpty(hoursEntity.getWindSpeedDirect())) {
                helper.setText(R.id.item_wind_direction, hoursEntity.getWindSpeedDirect());
            } else {
                helper.setText(R.id.item_wind_direction, "-");
            }
            // A null or empty wind speed also shows "-".
            if (!TextUtils.isEmpty(hoursEntity.getWindSpeed())) {
                helper.setText(R.id.item_wind_direction_lev, hoursEntity.getWindSpeed());
            } else {
                helper.setText(R.id.item_wind_direction_lev, "-");
            }

            Log.e("dongDetail24", "hoursEntity.time=" + hoursEntity.time + "    date=" + hoursEntity.date);

            // "现在" is shown as is. Other times keep their first two characters plus "时", so
            // "14:00" becomes "14时". Null or one-character times show "-时".
            if (!TextUtils.isEmpty(hoursEntity.time) && hoursEntity.time.length() >= 2) {
                if ("现在".equals(hoursEntity.time)) {
                    helper.setText(R.id.item_hours_time, hoursEntity.time);
                } else {
                    helper.setText(R.id.item_hours_time, hoursEntity.time.substring(0, 2) + "时");
                }
            } else {
                helper.setText(R.id.item_hours_time, "-时");

            }
            // Only the current-hour label gets the highlight background. The else branch resets
            // the background on recycled views.
            if ("现在".equals(hoursEntity.time)) {
                helper.setBackgroundRes(R.id.item_hours_time, R.drawable.bg_comm_item_click);
            } else {
                helper.setBackgroundRes(R.id.item_hours_time, R.drawable.jk_transparent_color);
            }
            ((ImageView) helper.getView(R.id.item_hours_icon))
                    .setImageDrawable(getResources().getDrawable(hoursEntity.getSkyConIcon()));

            String skyConDesc = hoursEntity.getSkyConDesc();
            if (!TextUtils.isEmpty(skyConDesc)) {
                helper.setText(R.id.item_hours_aqi, skyConDesc);
                // Descriptions longer than three characters drop to 12dip so they fit the column;
                // shorter ones use 16dip. Both sizes are set because views are recycled.
                if (skyConDesc.length() > 3) {
                    ((TextView) helper.getView(R.id.item_hours_aqi)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                } else {
                    ((TextView) helper.getView(R.id.item_hours_aqi)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                }
            } else {
                helper.setText(R.id.item_hours_aqi, "");
            }

            helper.setText(R.id.item_hours_tempe, hoursEntity.getTemperValue() + "°");
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports a 1-based position, so tapping the third item (position 2) sends 3.
                    int index = 1 + (null == helper ? 0 : helper.getAdapterPosition());
                    if (mHour24Callback != null) {
                        mHour24Callback.clickStatistic(index);
                    }
                }
            });
        }
    }
}
