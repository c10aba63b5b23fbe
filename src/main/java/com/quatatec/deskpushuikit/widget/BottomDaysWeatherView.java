/*
 * Fills a bottom card with one day's forecast, either today's or tomorrow's, and sends taps to app
 * screens while logging which part was tapped. initView looks up the child views and attaches the
 * click handlers. parseViewData then picks the day from data.pushType and writes the title, date,
 * city, icon, sky description, temperature range, lunar date and weekday into those views, so it
 * must run after initView. The handlers read isToday when tapped, so each click is counted as a
 * today or tomorrow click according to the last parse; before any parse the field is false and
 * clicks count as tomorrow.
 */
package com.quatatec.deskpushuikit.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvivel.jk.weather.fission.R;
import com.quatatec.deskpushuikit.base.AbsCommPushView;
import app.weather.model.DayWeatherInfo;
import com.quatatec.deskpushuikit.helper.CalendarHelper;
import com.quatatec.deskpushuikit.helper.CityUtil;
import com.quatatec.deskpushuikit.utils.DeskSkipUtil;
import com.quatatec.deskpushuikit.utils.WeatherUtils;
import com.quatatec.statistics.xnplus.NPDeskStatisticHelper;

import java.util.Date;

/**
 * 天天天气底部卡片
 */

public class BottomDaysWeatherView extends AbsCommPushView {

    public TextView dateView;

    public MarqueeTextView location_name;

    public ImageView weather_icon;

    public MarqueeTextView weather_desc;

    public TextView weather_wendu;

    public TextView date_nong;

    public TextView titleView;

    public TextView week;

    /**
     * String resource for the card title, set to the today or tomorrow text in parseViewData.
     */
    public int titleId;
    /**
     * Forecast for the chosen day, taken from data.today or data.tomorrow; when null,
     * parseViewData stops before filling any view.
     */
    public DayWeatherInfo weatherBean;
    /**
     * Chosen day, read by every click handler to pick the statistics call.
     */
    public boolean isToday;
    /**
     * Day whose calendar text is shown: the current moment for today, CalendarHelper's tomorrow
     * for the other case.
     */
    public Date date;

    public BottomDaysWeatherView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        titleView = (TextView) findViewById(R.id.title);
        dateView = (TextView) findViewById(R.id.date);
        location_name = (MarqueeTextView) findViewById(R.id.location_name);
        weather_icon = (ImageView) findViewById(R.id.weather_icon);
        weather_desc = (MarqueeTextView) findViewById(R.id.weather_desc);
        weather_wendu = (TextView) findViewById(R.id.weather_wendu);
        date_nong = (TextView) findViewById(R.id.date_nong);
        week = (TextView) findViewById(R.id.week);

        // Casts mContext to Activity, so the card must be hosted in an Activity context or this
        // tap throws ClassCastException.
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity) mContext).finish();
            }
        });

        findViewById(R.id.voice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeskSkipUtil.skipToMainPlayVoice(mContext);
                if (isToday){
                    NPDeskStatisticHelper.todayWeatherClick("听天气按钮");
                }else {
                    NPDeskStatisticHelper.tomorrowWeatherClick("听天气按钮");
                }
            }
        });

        findViewById(R.id.show_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeskSkipUtil.skipToMainActivity(mContext);
                if (isToday){
                    NPDeskStatisticHelper.todayWeatherClick("查看详细天气按钮");
                }else {
                    NPDeskStatisticHelper.tomorrowWeatherClick("查看详细天气按钮");
                }
            }
        });

        // Root listener for taps on the card outside the child views that set their own listeners
        // above.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeskSkipUtil.skipToMainActivity(mContext);
                if (isToday){
                    NPDeskStatisticHelper.todayWeatherClick("卡片其他区域");
                }else {
                    NPDeskStatisticHelper.tomorrowWeatherClick("卡片其他区域");
                }
            }
        });
    }

    @Override
    public void parseViewData() {
        // Only this exact push type selects today; any other value, null included, selects
        // tomorrow. For example, pushType "YYW_TQ_01" gives the today title, new Date() and
        // data.today.
        if (TextUtils.equals("YYW_TQ_01", data.pushType)) {
            isToday = true;
            titleId = R.string.today_weather;
            date = new Date();
            weatherBean = data.today;
        } else {
            isToday = false;
            titleId = R.string.tomorrow_weather;
            date = CalendarHelper.getTomorrowDate();
            weatherBean = data.tomorrow;
        }

        // Returning here leaves the close button and texts as the layout or an earlier parse left
        // them, but isToday is already updated.
        if (weatherBean == null) return;

        // INVISIBLE hides the button but keeps its space, so the header layout does not shift.
        if (!data.showCloseButton){
            findViewById(R.id.close).setVisibility(INVISIBLE);
        }else {
            findViewById(R.id.close).setVisibility(VISIBLE);
        }

        titleView.setText(titleId);
        dateView.setText(CalendarHelper.getMonthAndDay(date));

        location_name.setText(CityUtil.getCityName());

        // GONE removes the location icon's space when the city is not from location.
        if (CityUtil.getIsLocation()) {
            findViewById(R.id.location_icon).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.location_icon).setVisibility(GONE);
        }

        // Passes the negation of isDaytime(), so the flag is true at night when picking the icon
        // resource.
        Glide.with(mContext).load(WeatherUtils.getWeatherImgID(weatherBean.skyCon, !weatherBean.isDaytime()))
                .into(weather_icon);

        weather_desc.setText(weatherBean.skyConName);

        weather_wendu.setText(weatherBean.temperatureRange);

        // Lunar date and weekday come from the same date as the header, so a tomorrow card shows
        // tomorrow's lunar date and weekday.
        date_nong.setText(CalendarHelper.getLunarDate(date));

        week.setText(CalendarHelper.getWeek(date));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dp_view_day_weather;
    }
}
