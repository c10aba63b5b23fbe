/*
 * Renders a horizontally scrolling multi-day forecast: for each DayWeatherBean it inflates a day
 * column and a night column, adds a transparent click overlay, and passes the daily highs and lows
 * to a DoubleLineChartView. initView casts its generic argument to the list and hands it to
 * drawFifteenDayWeatherChart, which clears the rows and rebuilds everything in a single pass. Each
 * column is one sixth of the screen width, so about six days are visible and the rest scroll. Days
 * before the entry labelled with the curr_day string are dimmed. Clicks and touches go through
 * listener objects built with this view, which can use goWeatherDetailCallback set from outside.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import com.agile.frame.app.BaseApplication;
import com.agile.frame.utils.LogUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.helper.GuideHelper;
import com.pelvivel.jk.weather.main.listener.GoWeatherDetailCallback;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.bean.Skycon08h20hBean;
import com.pelvivel.jk.weather.modules.bean.Skycon20h32hBean;
import com.hy.jk.weather.modules.bean.WindInfoEntity;
import com.pelvivel.jk.weather.modules.widget.chart.DashHorizontalScrollView;
import com.pelvivel.jk.weather.modules.widget.chart.DoubleLineChartView;
import com.pelvivel.jk.weather.utils.AppTimeUtils;
import com.quatatec.statistics.util.DataCollectUtils;
import com.pelvivel.jk.weather.utils.DebugLogUtils;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.pelvivel.jk.weather.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.hy.jk.weather.main.view.BaseItemView;

public class Day15ItemView extends BaseItemView {


    @BindView(R.id.tv_fifteen_title)
    public TextView tvFifteenTitle;
    @BindView(R.id.dlcv_fifteen_day_temp_chart)
    public DoubleLineChartView fifteenDayTempChart;
    @BindView(R.id.ll_fifteen_day_weather)
    public LinearLayout llFifteenDayWeather;
    @BindView(R.id.ll_fifteen_night_weather)
    public LinearLayout llFifteenNightWeather;

    /**
     * Holds the transparent overlay views, one per day, that take clicks over the chart area.
     */
    @BindView(R.id.ll_click_view)
    public LinearLayout chickContain;

    @BindView(R.id.fl_fifteen_guide)
    public ImageView fifteenGuide;
    @BindView(R.id.dhsv_fifteen_forecast_item)
    public DashHorizontalScrollView dhsvFifteenForecastItem;
    @BindView(R.id.ll_fifteen_forecast_item)
    public LinearLayout llFifteenForecastItem;
    @BindView(R.id.fl_fifteen_chart)
    public FrameLayout flFifteenChart;

    /**
     * Set through setGoWeatherDetailCallback; it stays null until a caller sets it.
     */
    public GoWeatherDetailCallback goWeatherDetailCallback;

    public Day15ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_fifteen_weather_chart;
    }

    /**
     * A null date records nothing; "今天" and "明天" record their own events, and every other non-null
     * label records the third event.
     */
    public final void dataCollectMethod(String date) {
        if (date != null) {
            if ("今天".equals(date)) {
                DataCollectUtils.collectClickEvent("点击今日天气");
            } else if ("明天".equals(date)) {
                DataCollectUtils.collectClickEvent("点击明日天气");
            } else {
                DataCollectUtils.collectClickEvent("点击后天天气");
            }
        }
    }

    @Override
    public <T> void initView(T t) {
        // Unchecked cast: the argument must be an ArrayList of DayWeatherBean or null, since
        // another List type throws ClassCastException. A null list still reaches the draw method,
        // which returns early.
        List<DayWeatherBean> list = (ArrayList<DayWeatherBean>) t;
        if (list != null) {
            LogUtils.w("dkk", "15Day ListSize = " + list.size());
        }
        drawFifteenDayWeatherChart(list);

    }

    private void drawFifteenDayWeatherChart(List<DayWeatherBean> fifteenDayWeatherModels) {
        if (DebugLogUtils.isListNullOrEmpty(fifteenDayWeatherModels)) {
            return;
        }
        // Clearing the rows and overlays makes a redraw replace their columns instead of appending to them.
        llFifteenDayWeather.removeAllViews();
        llFifteenNightWeather.removeAllViews();
        chickContain.removeAllViews();
        // Both arrays are indexed by list position and filled during the column loop.
        int[] minTemperatures = new int[fifteenDayWeatherModels.size()];
        int[] maxTemperatures = new int[fifteenDayWeatherModels.size()];

        // Defaults to 1 when no entry's date info equals the curr_day string, and the loop stops
        // at the first match. For example, yesterday followed by today gives 1, and a list that
        // starts with today gives 0.
        int toDay = 1;
        for (DayWeatherBean fifteenDayWeatherModel : fifteenDayWeatherModels) {
            if (BaseApplication.getContext().getString(R.string.curr_day).equals(fifteenDayWeatherModel.getDateInfo())) {
                toDay = fifteenDayWeatherModels.indexOf(fifteenDayWeatherModel);
                break;
            }
        }
        LogUtils.d(TAG, TAG + "list.size:" + fifteenDayWeatherModels.size());
        // Integer division of the screen width: 1080 px gives 180 px per column, so a 15-day list
        // makes rows 2700 px wide.
        int width = DisplayUtil.getWidthPixels(BaseApplication.getContext()) / 6;
        // Both rows share one params object with the full width, so day columns, night columns and
        // overlays line up with the chart.
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(fifteenDayWeatherModels.size() * width, ViewGroup.LayoutParams.WRAP_CONTENT);
        llFifteenDayWeather.setLayoutParams(mParams);
        llFifteenNightWeather.setLayoutParams(mParams);
        // These two dates bound the range of days that may show an AQI badge.
        Date mYesterday = AppTimeUtils.getYesterdayDate();
        Date mFinal = AppTimeUtils.getFutureFifthdayDate();
        for (DayWeatherBean fifteenDayWeatherModel : fifteenDayWeatherModels) {

            //绘制白天天气情况
            View dayView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_fifteen_forecast_day, null);
            TextView todayWeatherDateWeek = dayView.findViewById(R.id.weather_week_day_txt);
            TextView todayWeatherDate = dayView.findViewById(R.id.weather_week_day_time);
            TextView todayWeatherCondition = dayView.findViewById(R.id.day_weather_condition);
            ImageView todayWeatherIcon = dayView.findViewById(R.id.day_weather_icon);

            //绘制晚上天气情况
            View nightView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_fifteen_forecast_night, null);
            ImageView aNightWeatherIcon = nightView.findViewById(R.id.night_weather_icon);
            TextView aNightWeatherCondition = nightView.findViewById(R.id.night_weather_condition);
            TextView aWeatherWinDirection = nightView.findViewById(R.id.weather_wind_direction);
            TextView aWeatherWinLevel = nightView.findViewById(R.id.weather_wind_level);

            TextView fifteenWeatherAqiTxt = nightView.findViewById(R.id.tv_weather_wind_aqi);
            TextView fifteenWeatherAqiLayout = nightView.findViewById(R.id.rl_weather_wind_aqi_layout);


            // Shortens weekday labels by replacing "星期" with "周" and leaves other labels as they
            // are; a null date info throws here.
            todayWeatherDateWeek.setText(fifteenDayWeatherModel.getDateInfo().contains("星期") ? fifteenDayWeatherModel.getDateInfo().replace("星期", "周") : fifteenDayWeatherModel.getDateInfo());

            // A date such as "6月12日" becomes "6/12": "月" turns into "/" and "日" is removed.
            todayWeatherDate.setText(fifteenDayWeatherModel.getDate().replace("月", "/").replace("日", ""));

            float primaryAlpha = 0.2f;
            float secondaryAlpha = 0.2f;



            // Days before toDay get 0.2 for every element; today and later get 1 for the main text
            // and icons and 0.6 for secondary text such as the date and wind level. The 0.2
            // initial values are overwritten in both branches.
            if (fifteenDayWeatherModels.indexOf(fifteenDayWeatherModel) < toDay) {
                primaryAlpha = secondaryAlpha = 0.2f;
            } else {
                primaryAlpha = 1;
                secondaryAlpha = 0.6f;
            }

            todayWeatherDateWeek.setAlpha(primaryAlpha);
            todayWeatherDate.setAlpha(secondaryAlpha);
            todayWeatherCondition.setAlpha(primaryAlpha);
            todayWeatherIcon.setAlpha(primaryAlpha);

            Skycon08h20hBean skycon08h20hBean = fifteenDayWeatherModel.getSkycon08h20hBean();
            if (skycon08h20hBean != null && !TextUtils.isEmpty(skycon08h20hBean.getValue())) {
                // false selects the daytime icon set (the night column passes true). The third
                // element is the drawable, and a short array or an ID of zero or less leaves the
                // layout's default icon in place.
                int[] imgResId = WeatherUtils.getWeatherImgID(skycon08h20hBean.getValue(), false);
                if (imgResId != null && imgResId.length >= 3 && imgResId[2] > 0) {
                    Glide.with(todayWeatherIcon.getContext()).load(imgResId[2]).into(todayWeatherIcon);
                }
                String msg = WeatherUtils.getWeather(skycon08h20hBean.getValue());
                if (!TextUtils.isEmpty(msg)) {
                    // Condition text longer than three characters is set at 13dp instead of 15dp
                    // so the longer label takes less column width.
                    if (msg.length() > 3) {
                        todayWeatherCondition.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
                    } else {
                        todayWeatherCondition.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
                    }
                    todayWeatherCondition.setText(msg);
                }
            }


            aNightWeatherIcon.setAlpha(primaryAlpha);
            aNightWeatherCondition.setAlpha(primaryAlpha);
            aWeatherWinDirection.setAlpha(primaryAlpha);
            aWeatherWinLevel.setAlpha(secondaryAlpha);
            fifteenWeatherAqiTxt.setAlpha(primaryAlpha);
            fifteenWeatherAqiLayout.setAlpha(primaryAlpha);

            // Only the day columns whose label has no "星期" and is not the yestoday string get a
            // click listener; the other columns are not clickable through the day view.
            if (!fifteenDayWeatherModel.getDateInfo().contains("星期") && !mContext.getResources().getString(R.string.yestoday).equals(fifteenDayWeatherModel.getDateInfo())) {
                dayView.setOnClickListener(new DayItemClickListener(this,todayWeatherDateWeek));
            }
            // Inflating with a null parent leaves the layout params null, so the column gets width
            // by wrap_content.
            ViewGroup.LayoutParams dayParams = dayView.getLayoutParams();
            if (dayParams == null) {
                dayParams = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            dayView.setLayoutParams(dayParams);
            llFifteenDayWeather.addView(dayView);


            Skycon20h32hBean skycon20h32hBean = fifteenDayWeatherModel.getSkycon20h32hBean();
            if (skycon20h32hBean != null && !TextUtils.isEmpty(skycon20h32hBean.getValue())) {
                int[] imgResId = WeatherUtils.getWeatherImgID(skycon20h32hBean.getValue(), true);
                if (imgResId != null && imgResId.length >= 3 && imgResId[2] > 0) {
                    Glide.with(aNightWeatherIcon.getContext()).load(imgResId[2]).into(aNightWeatherIcon);
                }
                String msg = WeatherUtils.getWeather(skycon20h32hBean.getValue());
                if (!TextUtils.isEmpty(msg)) {
                    if (msg.length() > 3) {
                        aNightWeatherCondition.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
                    } else {
                        aNightWeatherCondition.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
                    }
                    aNightWeatherCondition.setText(msg);
                }
            }

            WindInfoEntity windInfoEntity = fifteenDayWeatherModel.getWindInfoEntity();

            // Without wind info both wind labels are removed from the layout (GONE) instead of
            // left blank.
            if (windInfoEntity == null) {
                aWeatherWinDirection.setVisibility(GONE);
                aWeatherWinLevel.setVisibility(GONE);
            } else {
                aWeatherWinDirection.setVisibility(VISIBLE);
                aWeatherWinDirection.setText(windInfoEntity.getWindDirection());
                aWeatherWinLevel.setVisibility(VISIBLE);
                aWeatherWinLevel.setText(windInfoEntity.getWindLevel());
            }

            // The AQI badge shows only for dates inside the yesterday-to-final range and with a
            // non-empty AQI label. Otherwise it shows "-" on the unknown background at alpha 0.1,
            // which overrides the alpha set earlier.
            if (AppTimeUtils.isDateRange(mYesterday, mFinal, fifteenDayWeatherModel.getLocalDate())) {

                if (!TextUtils.isEmpty(WeatherUtils.getWeatherAqi(fifteenDayWeatherModel.getAqi()))) {
                    int colorId = WeatherUtils.getColorAqi(fifteenDayWeatherModel.getAqi());
                    // The corner background drawable is tinted with the color that matches this
                    // day's AQI.
                    fifteenWeatherAqiLayout.setBackground(DebugLogUtils.changeDrawableColor(BaseApplication.getContext(), R.mipmap.air_quality_corner_bg,
                            BaseApplication.getContext().getResources().getColor(colorId)));
                    fifteenWeatherAqiTxt.setText(WeatherUtils.getWeatherAqi(Double.valueOf(fifteenDayWeatherModel.getAqi())));
                    fifteenWeatherAqiTxt.setTextColor(getResources().getColor(R.color.white));
                } else {
                    fifteenWeatherAqiLayout.setBackgroundResource(R.drawable.fifteen_air_quality_unknown_bg);
                    fifteenWeatherAqiTxt.setText("-");
                    fifteenWeatherAqiTxt.setTextColor(getResources().getColor(R.color.white));
                    fifteenWeatherAqiTxt.setAlpha(0.1f);
                }
            } else {
                fifteenWeatherAqiLayout.setBackgroundResource(R.drawable.fifteen_air_quality_unknown_bg);
                fifteenWeatherAqiTxt.setText("-");
                fifteenWeatherAqiTxt.setTextColor(getResources().getColor(R.color.white));
                fifteenWeatherAqiTxt.setAlpha(0.1f);
            }


            ViewGroup.LayoutParams nightParams = nightView.getLayoutParams();
            if (nightParams == null) {
                nightParams = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            nightView.setLayoutParams(nightParams);
            llFifteenNightWeather.addView(nightView);

            // Each overlay is one column wide and 405dp tall with weight 1. Its click listener
            // receives the day's bean and its touch listener receives the overlay view.
            View v = new View(mContext);
            LinearLayout.LayoutParams temParams = new LinearLayout.LayoutParams(width, DisplayUtil.dp2px(mContext,405), 1);
            v.setLayoutParams(temParams);

            v.setOnClickListener(new DayBeanClickListener(this,fifteenDayWeatherModel));

            v.setOnTouchListener(new DayChartTouchListener(this,v));

            chickContain.addView(v);

            // Positions come from indexOf, so the temperatures follow list order, matching the
            // column order.
            minTemperatures[fifteenDayWeatherModels.indexOf(fifteenDayWeatherModel)] = fifteenDayWeatherModel.getTemperatureMin();
            maxTemperatures[fifteenDayWeatherModels.indexOf(fifteenDayWeatherModel)] = fifteenDayWeatherModel.getTemperatureMax();
        }

        // Highs go to the day line, lows to the night line, and toDay tells the chart where the
        // current day is. requestLayout and invalidate make it measure again and redraw with the
        // new arrays.
        fifteenDayTempChart.setTempDay(maxTemperatures);
        fifteenDayTempChart.setTempNight(minTemperatures);
        fifteenDayTempChart.setToday(toDay);
        fifteenDayTempChart.requestLayout();
        fifteenDayTempChart.invalidate();
        // Set again on every redraw, replacing the previous touch listener on the scroll view.
        dhsvFifteenForecastItem.setOnTouchListener(new DayScrollTouchListener(this));
    }

    public void setGoWeatherDetailCallback(GoWeatherDetailCallback weatherDetailCallback) {
        this.goWeatherDetailCallback = weatherDetailCallback;
    }

    /**
     * Shows the guide image under the key fifteen_guide, then immediately passes 4000 to hideGuide
     * for the same view.
     */
    public void initGuide() {
        GuideHelper.showGuide(fifteenGuide, "fifteen_guide");
        GuideHelper.hideGuide(fifteenGuide, 4000);

    }

}
