package com.pelvivel.jk.weather.comm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;

/**
 * Today's or tomorrow's forecast on the home card: the day, the weather icon and text, and the
 * temperature range.
 */
public class CommDayView extends LinearLayout {
    public TextView mDayTv;
    public ImageView mIconIv;
    public TextView mDescTv;
    public TextView mTemperTv;

    public CommDayView(Context context) {
        this(context, null);
    }

    public CommDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        mDayTv = newText(context);
        mIconIv = new ImageView(context);
        mDescTv = newText(context);
        mTemperTv = newText(context);
        addView(mDayTv);
        addView(mIconIv);
        addView(mDescTv);
        addView(mTemperTv);
    }

    private TextView newText(Context context) {
        TextView textView = new TextView(context);
        textView.setTextColor(0xFFFFFFFF);
        textView.setSingleLine();
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, 0, padding, 0);
        return textView;
    }

    public void setData(Days16Bean.DaysEntity day) {
        if (day == null) {
            return;
        }
        mDayTv.setText(day.isToday() ? "今天" : "明天");
        mIconIv.setImageResource(day.getDayWeatherIcon());
        mDescTv.setText(day.getSkyconDesc());
        mTemperTv.setText(day.getTemperatureScope());
    }

    public void initData(DayWeatherBean day) {
        if (day == null) {
            return;
        }
        mDayTv.setText(day.getDateInfo());
        mDescTv.setText(day.getSkyconDesc());
        mTemperTv.setText(day.getTempRang());
    }
}
