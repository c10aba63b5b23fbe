package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.hy.jk.weather.main.view.RecyclerViewAtViewPager2;
import com.pelvivel.jk.weather.modules.bean.SunRiseSet;

/**
 * The 24-hour list of the 15-day detail page, with the day's sunrise and sunset.
 */
public class WeatherDetail24ItemView extends Hour24ItemView {

    public WeatherDetail24ItemView(Context context) {
        super(context);
    }

    public WeatherDetail24ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The page turns in a ViewPager2: the strip keeps a sideways drag while it can still scroll. */
    @Override
    protected RecyclerView newRecyclerView(Context context) {
        return new RecyclerViewAtViewPager2(context);
    }

    public void showRiseOrSet(SunRiseSet item) {
        mSunTv.setVisibility(item == null ? GONE : VISIBLE);
        if (item != null) {
            mSunTv.setText("日出 " + item.getSunrise() + "  日落 " + item.getSunset());
        }
    }
}
