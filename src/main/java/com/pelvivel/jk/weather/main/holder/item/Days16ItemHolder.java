/*
 * Shows the 16-day forecast card on the home feed in one of two modes: a horizontally scrolling
 * chart of day columns under a day/night temperature line, or a vertical list that toggles between
 * the first seven days and all days. bindData copies the bean's days into mDays16Entitys and calls
 * initView, which reads the stored chart/list mode. switchChartList then either draws the chart
 * through drawFifteenDayWeatherChart, refreshData and setData, or builds the list adapter in
 * drawInnerList. Chart columns come from views cached per areaCode or inflated asynchronously,
 * while a row of transparent views in chickContain catches taps and opens a day's detail. The min,
 * max and today values filled during drawing feed DoubleLineChartView, and an EventBus event shows
 * a one-off guide popup.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.item.Days16ItemBean;
import com.pelvivel.jk.weather.main.event.AdItemEvent;
import com.pelvivel.jk.weather.modules.weather.adapter.HomeRvWeatherInnerAdapter;
import com.pelvivel.jk.weather.modules.widget.chart.DoubleLineChartView;
import com.pelvivel.jk.weather.modules.widget.chart.HomeDashHorizontalScrollView;
import com.pelvivel.jk.weather.statistics.homepage.HomeStatisticEvent;
import com.pelvivel.jk.weather.statistics.homepage.HomeStatisticUtils;
import com.quatatec.statistics.NPStatisticHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.LogUtils2;
import unnamed.PreferenceHelper;
import unnamed.GuidePopupWindow;
import app.util2.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.ClickUtils3;
import unnamed.WeatherDetailCallback;
import unnamed.WeatherDetailHelper;
import unnamed.AirLevelColorUtil;
import unnamed.DateUtils2;
import unnamed.GlideUtils;
import unnamed.ViewCacheUtils;

/**
 * Binds a Days16ItemBean to the card and acts as the click listener for the expand bar
 * flExpandTuckupLayout, which routes to onClick.
 */
public class Days16ItemHolder extends CommItemHolder<Days16ItemBean> implements View.OnClickListener {

    @BindView(6931)
    public LinearLayout llFifteenDayWeather;
    @BindView(5867)
    public HomeDashHorizontalScrollView dhsvFifteenForecastItem;
    @BindView(6922)
    public LinearLayout chickContain;
    @BindView(5891)
    public DoubleLineChartView fifteenDayTempChart;
    @BindView(6217)
    public RecyclerView recyclerView;
    @BindView(5964)
    public FrameLayout flExpandTuckupLayout;
    @BindView(5965)
    public FrameLayout flFifteenChart;
    @BindView(6940)
    public LinearLayout homeFifteenRoot;
    @BindView(5966)
    public ImageView fifteenGuide;
    @BindView(7343)
    public RadioButton rbFifteenDayChart;
    @BindView(7344)
    public RadioButton rbFifteenDayList;
    @BindView(7867)
    public TextView tvExpandText;
    @BindView(7389)
    public RadioGroup rgFifteenDayChartListSelector;
    @BindView(7869)
    public TextView tvFifteenTitle;

    public Activity mActivity;
    /**
     * Index of the day that matches the current date. It dims earlier columns in setData and is
     * passed to the chart; it stays 1 when no day matches.
     */
    public int today;
    /**
     * Per-column alpha values, rewritten by every setData call; windLevel is the dimmer alpha used
     * for the date and wind level texts.
     */
    public float windLevel;
    public float alpha;
    public String areaCode;
    public String cityName;
    /**
     * Night (min) and day (max) temperatures per day, indexed like the data list, reallocated on
     * each chart draw and handed to fifteenDayTempChart.
     */
    public int[] min;
    public int[] max;
    /**
     * Next data position for async-inflated columns. It is reset to 0 per draw and advanced once
     * per column added, so callbacks take days in the order they arrive, not by their own
     * position.
     */
    public int index = 0;
    /** Incremented on every chart draw so callbacks from an earlier draw are ignored. */
    private int drawGeneration = 0;
    /**
     * Full day list from the last full bind; chart redraws and the expanded list both read it.
     */
    public List<Days16Bean.DaysEntity> mDays16Entitys = new ArrayList<>();
    public GuidePopupWindow mGuidePopupWindow;
    public WeatherDetailCallback goWeatherDetailCallback;
    public HomeRvWeatherInnerAdapter adapter = null;
    /**
     * Holds the first 7 days for the collapsed list, or every day when there are fewer. It is
     * refilled on every initView call with days.
     */
    public List<Days16Bean.DaysEntity> innerList = new ArrayList<>();
    /**
     * True while the list shows innerList, so the next tap on the expand bar switches to all days.
     */
    public boolean isExpanding = true;

    public boolean isLoad = false;

    public Days16ItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
    }

    /**
     * Binds the views with ButterKnife and registers for AdItemEvent only while the 16-day guide
     * preference is still true. It also prepares the guide popup that receiveItemEvent shows.
     */
    public Days16ItemHolder(@NonNull View itemView, Activity activity) {
        super(itemView);
        this.mActivity = activity;
        ButterKnife.bind(this, itemView);
        if (isShowGuide(R.mipmap.image_guide_16_days)) {
            EventBus.getDefault().register(this);
        }
        mGuidePopupWindow = new GuidePopupWindow(activity, 1);
    }


    /**
     * Null or empty input returns at once and leaves the card as it was.
     */
    public void initView(List<Days16Bean.DaysEntity> days16Entities) {
        if (days16Entities == null || days16Entities.isEmpty()) {
            return;
        }

        // innerList holds the first 7 days, or every day when there are fewer.
        innerList.clear();
        innerList.addAll(days16Entities.subList(0, Math.min(7, days16Entities.size())));
        // The rounded card background is only set up for 6 or more days.
        if (days16Entities.size() >= 6) {
            homeFifteenRoot.setLayoutParams(getCustomLayoutParams(homeFifteenRoot));
            homeFifteenRoot.setBackgroundResource(R.drawable.zx_common_rect_solid_ffffffff_border_corner_7);

            LogUtils2.e("xzb", "16Day ListSize = " + days16Entities.size());
        }
        // The stored flag is true for chart mode and defaults to chart; switchChartList writes it
        // back on every switch.
        boolean isExpand = PreferenceHelper.getInstance().getBoolean("HOME_Day15_LIST_EXPAND", true);
        // Resets the toggle label and arrow to the collapsed state, matching drawInnerList, which
        // always starts on innerList.
        tvExpandText.setText(itemView.getContext().getResources().getString(R.string.home_15day_list_collapse));
        Drawable drawable = itemView.getContext().getResources().getDrawable(R.drawable.home_15day_expand);
        tvExpandText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        // Draws the chosen mode first; the radio check then syncs the buttons. The change listener
        // is installed only afterwards by initRgFifteenDay, so the first bind does not draw twice.
        switchChartList(isExpand);
        if (isExpand) {
            rgFifteenDayChartListSelector.check(R.id.rb_fifteen_day_chart);
        } else {
            rgFifteenDayChartListSelector.check(R.id.rb_fifteen_day_list);
        }
        initRgFifteenDay();
    }

    /**
     * Builds a new adapter over innerList on each call, so the list always restarts collapsed. An
     * empty innerList leaves the list and the toggle untouched.
     */
    private void drawInnerList() {
        if (!CollectionUtils.isEmpty(innerList)) {

            isExpanding = true;
            recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            adapter = new HomeRvWeatherInnerAdapter(innerList, itemView.getContext());
            recyclerView.setAdapter(adapter);
            recyclerView.setVisibility(View.VISIBLE);
            flExpandTuckupLayout.setVisibility(View.VISIBLE);
            // Taps on the expand bar go to onClick, which swaps the adapter data between innerList
            // and the full list.
            flExpandTuckupLayout.setOnClickListener(this);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Days16Bean.DaysEntity dayEntity = (Days16Bean.DaysEntity) adapter.getData().get(position);
                    switch (view.getId()) {
                        case R.id.ll_out:
                            // Fast repeat taps are dropped, so one tap opens one detail page.
                            if (ClickUtils3.isFastClick()) {
                                return;
                            }
                            String temperature = "0";
                            // The list passes a fixed temperature of "0", while the chart's tap
                            // views pass the day's getTemperature().
                            WeatherDetailHelper.getInstance().openDetail(mContext, areaCode, temperature, dayEntity.date);
                            // Reports the tapped row as dateInfo with 星期 replaced by 周, or an
                            // empty string when dateInfo is empty, together with the row position.
                            NPStatisticHelper.click15Day(!TextUtils.isEmpty(dayEntity.dateInfo) ?
                                            (dayEntity.dateInfo.contains("星期") ? dayEntity.dateInfo.replace("星期", "周") : dayEntity.dateInfo) :
                                            "",
                                    "" + position);

                            break;
                    }

                }
            });
        }

    }

    /**
     * The listener is installed again on each initView. Only a change of checked id fires it, so
     * checking the button that is already checked does nothing.
     */
    private void initRgFifteenDay() {
        rgFifteenDayChartListSelector.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_fifteen_day_chart) {
                    // The chart is redrawn from mDays16Entitys and shown, whether or not its
                    // columns already exist.
                    switchChartList(true);
                    NPStatisticHelper.click15Day("趋势", "");
                    HomeStatisticUtils.day15Click(HomeStatisticEvent.getDay15Event("trend", "trend"));
                } else if (checkedId == R.id.rb_fifteen_day_list) {
                    switchChartList(false);
                    NPStatisticHelper.click15Day("列表", "");
                    HomeStatisticUtils.day15Click(HomeStatisticEvent.getDay15Event("list", "list"));

                }

            }
        });
    }

    /**
     * Empty data returns before any view is touched.
     */
    private void drawFifteenDayWeatherChart(List<Days16Bean.DaysEntity> data) {
        if (CollectionUtils.isEmpty(data))
            return;
        dhsvFifteenForecastItem.setVisibility(View.VISIBLE);
        // Tap views are rebuilt from scratch on every draw, while the forecast columns may be
        // reused.
        chickContain.removeAllViews();
        min = new int[data.size()];
        max = new int[data.size()];
        today = 1;
        Date currentDate = DateUtils2.getToday();
        // Finds the first day equal to the current date. For example, with yesterday at index 0
        // and today at index 1, today becomes 1 and column 0 is dimmed.
        for (Days16Bean.DaysEntity entity : data) {
            int i = data.indexOf(entity);
            if (DateUtils2.isSameDay(entity.getCurDate(), currentDate)) {
                today = i;
                break;
            }
        }
        LogUtils2.d(TAG, TAG + "list.size:" + data.size());
        int marginStart = (int) itemView.getContext().getResources().getDimension(R.dimen.zx_common_margin_8dp);
        int marginEnd = (int) itemView.getContext().getResources().getDimension(R.dimen.zx_common_margin_8dp);
        // Five columns fill the screen width minus both margins. For example, at 1080px width and
        // 3x density the 8dp margins are 24px each, giving (1080 - 48) / 5 = 206px per column.
        int width = (DensityUtils.getScreenWidth(itemView.getContext()) - (marginStart + marginEnd)) / 5;
        long time1 = System.currentTimeMillis();

        index = 0;
        // Makes pending async inflations from an earlier draw stale; refreshData captures this
        // value for its callbacks.
        drawGeneration++;

        if (llFifteenDayWeather != null && llFifteenDayWeather.getChildCount() > 0) {
            // When the column count matches, the existing columns are filled in place. setData
            // with true then also adds each tap view and records min and max, because refreshData
            // is skipped on this path.
            if (llFifteenDayWeather.getChildCount() == data.size()) {

                for (int i = 0; i < data.size(); i++) {
                    Days16Bean.DaysEntity daysEntity = data.get(i);
                    setData(llFifteenDayWeather.getChildAt(i), daysEntity, width, true, i);
                }

            } else {

                // When the count differs, the old columns are dropped and new ones built.
                llFifteenDayWeather.removeAllViews();
                refreshData(data, width);
            }
        } else if (llFifteenDayWeather != null) {
            llFifteenDayWeather.removeAllViews();
            refreshData(data, width);
        }
        long time2 = System.currentTimeMillis();
        // max feeds the day line and min the night line. Both arrays are filled synchronously by
        // the paths above, so the chart gets every temperature even while columns are still
        // inflating.
        fifteenDayTempChart.setTempDay(max);
        fifteenDayTempChart.setTempNight(min);
        fifteenDayTempChart.setToday(today);
        fifteenDayTempChart.requestLayout();
        fifteenDayTempChart.invalidate();

        // Returns false so the scroll view still scrolls. Any X change between down and up counts
        // as a slide: down at 100 and up at 100 reports nothing, while up at 101 reports one.
        dhsvFifteenForecastItem.setOnTouchListener(new View.OnTouchListener() {
            private float mTouchDownX = 0;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        mTouchDownX = event.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (mTouchDownX != event.getX()) {
                            LogUtils2.e("dkk","15天气滑动");
                            HomeStatisticUtils.days15Slide(HomeStatisticEvent.getStatisticEvent());
                        }
                        break;

                }
                return false;
            }
        });

    }

    /**
     * The guide flag is keyed by the drawable resource id as a string and defaults to true.
     */
    private boolean isShowGuide(int drawable) {
        return PreferenceHelper.getInstance().getBoolean(String.valueOf(drawable), true);
    }

    /**
     * For each day, uses the cached view at the same position for areaCode when present, or else
     * requests an async inflate. In both cases it adds a tap view to chickContain and records min
     * and max before returning.
     */
    private void refreshData(List<Days16Bean.DaysEntity> data, final int width) {
        final int generation = drawGeneration;
        for (int i = 0; i < data.size(); i++) {
            final Days16Bean.DaysEntity dayEntity = data.get(i);
            // Cached views are attached at once and advance index, so later async callbacks
            // continue after them in the data list.
            final List<View> viewList = ViewCacheUtils.getInstance(mContext).getViews(areaCode);
            if (viewList != null && viewList.size() > i) {
                Days16Bean.DaysEntity daysEntity = data.get(i);
                View view = viewList.get(i);
                setData(view, daysEntity, width, false, i);
                index++;
                ViewGroup.LayoutParams preParams = view.getLayoutParams();

                // Views without layout params get the column width by 430dp, the same size as
                // their tap view.
                if (preParams == null) {
                    preParams = new ViewGroup.LayoutParams(width, DensityUtils.dp2px(mContext, 430));
                }

                view.setLayoutParams(preParams);

                llFifteenDayWeather.addView(view);
            } else {
                ViewCacheUtils.getInstance(mContext).inflateAsync(R.layout.zx_fifteen_item_forecast, null, i, (inflatedView, resid, parent, position) -> {
                    // Guards against late callbacks from an earlier draw and callbacks beyond the
                    // data size.
                    if (generation != drawGeneration || index >= data.size())
                        return;
                    Days16Bean.DaysEntity daysEntity = data.get(index);
                    setData(inflatedView, daysEntity, width, false, index);
                    index++;
                    ViewGroup.LayoutParams preParams = inflatedView.getLayoutParams();

                    if (preParams == null) {
                        preParams = new ViewGroup.LayoutParams(width, DensityUtils.dp2px(mContext, 430));
                    }

                    inflatedView.setLayoutParams(preParams);

                    llFifteenDayWeather.addView(inflatedView);
                });

            }

            // A transparent, clickable view in chickContain, one column wide with weight 1, that
            // opens this day's detail page.
            View dismiss = new View(itemView.getContext());
            ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(width, DensityUtils.dp2px(mContext, 430), 1);
            dismiss.setLayoutParams(lp);
            dismiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils3.isFastClick()) {
                        return;
                    }
                    String temperature = "";
                    if (dayEntity != null) {
                        temperature = dayEntity.getTemperature();
                    }
                    WeatherDetailHelper.getInstance().openDetail(mContext, areaCode, temperature, dayEntity.date);
                    // The statistic reports trend or list according to the stored mode flag.
                    HomeStatisticUtils.day15Click(HomeStatisticEvent.getDay15Event("15days", PreferenceHelper.getInstance().getBoolean("HOME_Day15_LIST_EXPAND", true) ? "trend" : "list"));
                }
            });
            // Highlights the tap view while it is pressed and clears it on up or cancel. Returning
            // false lets the click listener still fire.
            dismiss.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    LogUtils2.e("lpb", "----event>" + event.getAction());
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            dismiss.setBackgroundResource(R.color.zx_color_item_touch);
                            break;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            dismiss.setBackgroundResource(0);
                            break;
                    }
                    return false;
                }
            });
            chickContain.addView(dismiss);
            min[data.indexOf(dayEntity)] = dayEntity.getMinTemper();
            max[data.indexOf(dayEntity)] = dayEntity.getMaxTemper();
        }
        // Cached views for this area are used once; the cache entry is cleared after the loop.
        ViewCacheUtils.getInstance(mContext).removeViews(areaCode);
    }

    /**
     * Fills one column view. isNeedLayoutParams true is the reuse path, which also adds the tap
     * view and records the temperatures that refreshData would otherwise handle.
     */
    private void setData(View view, final Days16Bean.DaysEntity daysEntity, int width, boolean isNeedLayoutParams, int indexTemp) {
        alpha = 1;
        windLevel = 0.6F;


        // Days before today drop to 0.3 on every text and icon; today and later use 1, with 0.6
        // for the date and wind level. For example, today = 2 dims columns 0 and 1.
        if (indexTemp < today) {
            alpha = 0.30F;
            windLevel = 0.3F;
        } else if (indexTemp == today) {
            alpha = 1F;
            windLevel = 0.6F;
        } else {
            alpha = 1F;
            windLevel = 0.6F;
        }

        TextView weekDayTxt = view.findViewById(R.id.weather_week_day_txt);
        TextView weekDayTime = view.findViewById(R.id.weather_week_day_time);
        TextView dayWeatherCondition = view.findViewById(R.id.day_weather_condition);
        ImageView dayWeatherIcon = view.findViewById(R.id.day_weather_icon);
        TextView dayWeatherTemper = view.findViewById(R.id.day_weather_temper);
        TextView nightWeatherTemper = view.findViewById(R.id.night_weather_temper);
        ImageView nightWeatherIcon = view.findViewById(R.id.night_weather_icon);
        TextView nightWeatherCondition = view.findViewById(R.id.night_weather_condition);
        TextView weatherWindDirection = view.findViewById(R.id.weather_wind_direction);
        TextView weatherWindLevel = view.findViewById(R.id.weather_wind_level);
        TextView tv_weather_wind_aqi = view.findViewById(R.id.tv_weather_wind_aqi);

        // The week label taken from the date is overwritten at once: dateInfo with 星期 replaced by
        // 周, or "-" when dateInfo is empty.
        weekDayTxt.setText(DateUtils2.getWeek(daysEntity.getCurDate()));
        if (!TextUtils.isEmpty(daysEntity.dateInfo)) {
            weekDayTxt.setText(daysEntity.dateInfo.contains("星期") ? daysEntity.dateInfo.replace("星期", "周") : daysEntity.dateInfo);
        } else {
            weekDayTxt.setText("-");
        }
        if (dayWeatherIcon != null) {
            // When the hosting Activity is no longer alive, the method returns here, before any of
            // the fields below are set.
            if (dayWeatherIcon.getContext() instanceof Activity ) {
                if (!GlideUtils.isActivityAlive((Activity) dayWeatherIcon.getContext())) return;
            }
            Glide.with(dayWeatherIcon.getContext()).load(daysEntity.getDayWeatherIcon()).into(dayWeatherIcon);
        }
        dayWeatherTemper.setText(daysEntity.getMaxTemperStr());


        weekDayTime.setText(DateUtils2.formatDate(daysEntity.getCurDate()));
        weekDayTxt.setAlpha(alpha);
        weekDayTime.setAlpha(windLevel);
        dayWeatherCondition.setAlpha(alpha);

        dayWeatherIcon.setAlpha(alpha);
        dayWeatherTemper.setAlpha(alpha);
        nightWeatherIcon.setAlpha(alpha);
        nightWeatherCondition.setAlpha(alpha);
        weatherWindDirection.setAlpha(alpha);
        weatherWindLevel.setAlpha(windLevel);
        tv_weather_wind_aqi.setAlpha(alpha);
        nightWeatherTemper.setAlpha(alpha);

        String desc = daysEntity.getDayDesc();
        // Descriptions longer than 3 characters drop to 12dip so they fit the column. For example,
        // a 4-character description gets 12 and a 2-character one gets 16.
        if (!TextUtils.isEmpty(desc) && desc.length() > 3) {
            dayWeatherCondition.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        } else {
            dayWeatherCondition.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
        dayWeatherCondition.setText(desc);
        String nightDesc = daysEntity.getNightDesc();
        if (!TextUtils.isEmpty(nightDesc) && nightDesc.length() > 3) {
            nightWeatherCondition.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        } else {
            nightWeatherCondition.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
        Glide.with(nightWeatherIcon.getContext()).load(daysEntity.getNightWeatherIcon()).into(nightWeatherIcon);
        nightWeatherCondition.setText(nightDesc);

        nightWeatherTemper.setText(daysEntity.getMinTemperStr());

        if (!TextUtils.isEmpty(daysEntity.getWindDirection())) {
            weatherWindDirection.setText(daysEntity.getWindDirection());
        } else {
            weatherWindDirection.setText("-");
        }
        // Wind scope is preferred; the wind level string is the fallback, even when that is empty.
        if (!TextUtils.isEmpty(daysEntity.getWindScope())) {
            weatherWindLevel.setText(daysEntity.getWindScope());
        } else {
            weatherWindLevel.setText(daysEntity.getWindLevel());
        }

        // A non-empty air level description for the AQI sets the text and its level color.
        // Otherwise the cell shows "-" at half opacity, overriding the alpha set above.
        if (!TextUtils.isEmpty(AirLevelColorUtil.getAirLevelDesc(daysEntity.getAqi())))
        {
            AirLevelColorUtil.getAirLevelColor(Double.valueOf(daysEntity.getAqi()));
            tv_weather_wind_aqi.setText(AirLevelColorUtil.getAirLevelDesc(Double.valueOf(daysEntity.getAqi())));
            tv_weather_wind_aqi.setTextColor(tv_weather_wind_aqi.getResources().getColor(AirLevelColorUtil.getAirLevelColor(Double.valueOf(daysEntity.getAqi()))));
        }else {
            tv_weather_wind_aqi.setText("-");
            tv_weather_wind_aqi.setAlpha(0.5f);
        }
        // On the reuse path, the tap view's touch feedback highlights the column view itself
        // rather than the tap view.
        if (isNeedLayoutParams) {
            View dismiss = new View(itemView.getContext());
            ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(width, DensityUtils.dp2px(mContext, 430), 1);
            dismiss.setLayoutParams(lp);
            dismiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils3.isFastClick()) {
                        return;
                    }
                    String temperature = "";
                    if (daysEntity != null) {
                        temperature = daysEntity.getTemperature();
                    }
                    WeatherDetailHelper.getInstance().openDetail(mContext, areaCode, temperature, daysEntity.date);
                    HomeStatisticUtils.day15Click(HomeStatisticEvent.getDay15Event("15days", PreferenceHelper.getInstance().getBoolean("HOME_Day15_LIST_EXPAND", true) ? "trend" : "list"));
                }
            });
            dismiss.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    LogUtils2.e("lpb", "----event>" + event.getAction());
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            view.setBackgroundResource(R.color.zx_color_item_touch);
                            break;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            view.setBackgroundResource(0);
                            break;
                    }
                    return false;
                }
            });

            chickContain.addView(dismiss);
            min[indexTemp] = daysEntity.getMinTemper();
            max[indexTemp] = daysEntity.getMaxTemper();
        }
    }

    @Override
    public void bindData(Days16ItemBean itemEntity, List<Object> payloads) {
        super.bindData(itemEntity, payloads);
        if (itemEntity == null) {
            return;
        }
        HomeStatisticUtils.day15Show(HomeStatisticEvent.getStatisticEvent());
        if (!itemEntity.refresh) return;

        itemEntity.refresh = false;

        if (itemEntity.day16List != null && !itemEntity.day16List.isEmpty()) {
            // Only a full bind with no payloads copies the days and redraws. A payload bind with
            // refresh set only clears the flag and reports days16Show.
            if (payloads == null || payloads.isEmpty()) {
                mDays16Entitys.clear();
                mDays16Entitys.addAll(itemEntity.day16List);

                areaCode = itemEntity.areaCode;
                cityName = itemEntity.cityName;
                initView(itemEntity.day16List);
            }
            NPStatisticHelper.days16Show("home_page", "", "");
        }
    }

    @Override
    public void onClick(View view) {

        Log.d(TAG, TAG + "onClick: ");
        if (adapter == null)
            return;
        String type;
        if (isExpanding) {
            isExpanding = false;
            tvExpandText.setText(itemView.getContext().getResources().getString(R.string.home_15day_list_expanding));
            Drawable drawable = itemView.getContext().getResources().getDrawable(R.drawable.home_15day_tuckup);
            tvExpandText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            adapter.setNewData(mDays16Entitys);
            adapter.notifyDataSetChanged();
            type = "expand";
        } else {
            isExpanding = true;
            tvExpandText.setText(itemView.getContext().getResources().getString(R.string.home_15day_list_collapse));
            Drawable drawable = itemView.getContext().getResources().getDrawable(R.drawable.home_15day_expand);
            tvExpandText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            adapter.setNewData(innerList);
            adapter.notifyDataSetChanged();
            type = "reduce";
        }
        // Reports the label text as it reads after the toggle.
        NPStatisticHelper.click15Day(tvExpandText.getText().toString(), "");
        if (itemView == null) return;
        // The second event field follows the stored mode, which switchChartList sets to list
        // whenever this toggle is shown.
        HomeStatisticUtils.day15Click(HomeStatisticEvent.getDay15Event(type, PreferenceHelper.getInstance().getBoolean("HOME_Day15_LIST_EXPAND", true) ? "trend" : "list"));
    }

    /**
     * Shows one mode and hides the other, then stores the mode so the next initView restores it.
     * Chart mode redraws from mDays16Entitys; list mode rebuilds from innerList.
     */
    private void switchChartList(boolean isChart) {
        if (isChart) {
            // Chart mode also resets the list toggle label, so a later switch to list starts from
            // the collapsed text.
            tvExpandText.setText(itemView.getContext().getResources().getString(R.string.home_15day_list_collapse));
            Drawable drawable = itemView.getContext().getResources().getDrawable(R.drawable.home_15day_expand);
            tvExpandText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            rbFifteenDayChart.setTextColor(itemView.getContext().getResources().getColor(R.color.zx_home_fifteen_selected_color));
            rbFifteenDayList.setTextColor(itemView.getContext().getResources().getColor(R.color.zx_home_fifteen_unselected_color));
            recyclerView.setVisibility(View.GONE);
            flExpandTuckupLayout.setVisibility(View.GONE);
            drawFifteenDayWeatherChart(mDays16Entitys);
            PreferenceHelper.getInstance().putBoolean("HOME_Day15_LIST_EXPAND", isChart);
        } else {
            rbFifteenDayChart.setTextColor(itemView.getContext().getResources().getColor(R.color.zx_home_fifteen_unselected_color));
            rbFifteenDayList.setTextColor(itemView.getContext().getResources().getColor(R.color.zx_home_fifteen_selected_color));
            dhsvFifteenForecastItem.setVisibility(View.GONE);
            drawInnerList();
            PreferenceHelper.getInstance().putBoolean("HOME_Day15_LIST_EXPAND", isChart);

        }

    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(AdItemEvent event) {//16days开窗
        if (event.getState() == 0) {
            int top = homeFifteenRoot.getTop();
            int maxMarginTop = DensityUtils.dp2px(mContext, 240);

            if (top > 0 && top < maxMarginTop) {
                if (mDays16Entitys == null || mDays16Entitys.size() < 6) {
                    return;
                }
                if (mGuidePopupWindow != null && !mGuidePopupWindow.isShowing()) {
                    mGuidePopupWindow.showGuide(rbFifteenDayList, R.mipmap.image_guide_16_days);

                    EventBus.getDefault().unregister(this);
                }
            }
        }
    }

}
