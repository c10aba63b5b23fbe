package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity.WeatherForecastActivity;

/**
 * The forecast video of the second page: its cover and title; a tap opens the video page.
 */
public class WeatherForecastItemView extends LinearLayout {
    public ImageView mCoverIv;
    public TextView mTitleTv;

    public WeatherForecastItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mCoverIv = new ImageView(context);
        mTitleTv = new TextView(context);
        addView(mCoverIv);
        addView(mTitleTv);
    }

    public void updateWeatherForecast(WeatherVideoBean bean) {
        mTitleTv.setText(bean.title);
        Glide.with(getContext()).load(bean.getVideoCover()).into(mCoverIv);
        setOnClickListener(v -> WeatherForecastActivity.launch(getContext(), true, true, bean));
    }
}
