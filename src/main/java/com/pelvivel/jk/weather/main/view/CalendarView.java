package com.pelvivel.jk.weather.main.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelvivel.jk.weather.main.event.HomeTabEvent;
import com.pelvivel.jk.weather.statistics.NiuDataHelper;
import com.pelvivel.jk.weather.statistics.homepage.HomeStatisticEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.simple.eventbus.EventBus;

import unnamed.CalendarDateUtils;

/**
 * A day's almanac line: the date, its week day and its lunar date. A tap switches to the calendar
 * tab and reports the given click event.
 */
public class CalendarView extends LinearLayout {
    public TextView mSolarTv;
    public TextView mLunarTv;
    public String mData = "";

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        mSolarTv = new TextView(context);
        mLunarTv = new TextView(context);
        addView(mSolarTv);
        addView(mLunarTv);
    }

    public void setDate(Activity activity, Date date, HomeStatisticEvent event) {
        if (date == null) {
            return;
        }
        mSolarTv.setText(new SimpleDateFormat("M月d日 EEEE", Locale.CHINA).format(date));
        mData = CalendarDateUtils.getLunarDate(date);
        mLunarTv.setText(mData);
        setOnClickListener(v -> {
            if (event != null) {
                NiuDataHelper.trackClick(event.event_code, event.event_name, new Gson().toJson(event));
            }
            EventBus.getDefault().post(new HomeTabEvent(1));
        });
    }

    /** The lunar date shown. */
    public String getData() {
        return mData;
    }
}
