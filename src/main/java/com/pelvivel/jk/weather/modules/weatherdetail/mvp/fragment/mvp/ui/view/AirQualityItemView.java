package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvivel.jk.weather.main.bean.item.Detail15AqiItemBean;

/**
 * Air quality card of the 15-day detail page: "空气质量" (with "实时" for today), the AQI value on a
 * badge coloured by its level, and the level's text.
 */
public class AirQualityItemView extends LinearLayout {
    public final TextView mTitleTv;
    public final TextView mValueTv;
    public final TextView mDescTv;

    public AirQualityItemView(Context context) {
        this(context, null);
    }

    public AirQualityItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);

        mTitleTv = text(15, Color.parseColor("#333333"));
        addView(mTitleTv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mValueTv = text(13, Color.WHITE);
        mValueTv.setPadding(padding / 2, padding / 8, padding / 2, padding / 8);
        addView(mValueTv);
        mDescTv = text(13, Color.parseColor("#666666"));
        mDescTv.setPadding(padding / 2, 0, 0, 0);
        addView(mDescTv);
    }

    private TextView text(int sp, int color) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(color);
        return textView;
    }

    public void setData(boolean isToday, Detail15AqiItemBean data) {
        if (data == null) {
            return;
        }
        mTitleTv.setText(isToday ? "实时空气质量" : "空气质量");
        int value = (int) Math.round(data.value);
        mValueTv.setText(String.valueOf(value));
        GradientDrawable badge = new GradientDrawable();
        badge.setCornerRadius(getResources().getDisplayMetrics().density * 4);
        badge.setColor(levelColor(value));
        mValueTv.setBackground(badge);
        mDescTv.setText(data.desc == null ? "" : data.desc);
    }

    /**
     * Colours of the national AQI levels.
     */
    private static int levelColor(int aqi) {
        if (aqi <= 50) {
            return Color.parseColor("#4CD964");
        } else if (aqi <= 100) {
            return Color.parseColor("#FFC93C");
        } else if (aqi <= 150) {
            return Color.parseColor("#FF9500");
        } else if (aqi <= 200) {
            return Color.parseColor("#FF3B30");
        } else if (aqi <= 300) {
            return Color.parseColor("#A02B93");
        }
        return Color.parseColor("#7E0023");
    }
}
