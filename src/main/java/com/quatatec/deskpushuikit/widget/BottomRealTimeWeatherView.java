/*
 * Fills a bottom card with the current weather and opens app screens from its tap targets.
 * initView finds the child views and wires the voice button, the rain area, the show-more button
 * and the card body, each logging its own label through realtimeWeatherClick. The rain area opens
 * the rain detail page for the current district, and the show-more button and card body open the
 * main screen. parseViewData reads data.realTime and the current time and writes city,
 * temperatures, icon, sky text, lunar date, weekday and the minute-level rain text into the views
 * found by initView, so it must run after initView.
 */
package com.quatatec.deskpushuikit.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvivel.jk.weather.fission.R;
import com.quatatec.deskpushuikit.base.AbsCommPushView;
import app.weather.model.RealWeatherInfo;
import com.quatatec.deskpushuikit.helper.CalendarHelper;
import com.quatatec.deskpushuikit.helper.CityUtil;
import com.quatatec.deskpushuikit.utils.DeskSkipUtil;
import com.quatatec.deskpushuikit.utils.WeatherUtils;
import com.quatatec.statistics.xnplus.NPDeskStatisticHelper;

import java.util.Date;

/**
 * 实时天气底部卡片
 */

public class BottomRealTimeWeatherView extends AbsCommPushView {

    public TextView titleView;

    public TextView dateView;

    public MarqueeTextView location_name;

    public TextView realtime_wendu;

    public ImageView weather_icon;

    public MarqueeTextView weather_desc;

    public TextView weather_wendu;

    public TextView date_nong;

    public TextView week;

    public TextView rain_desc;

    public BottomRealTimeWeatherView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        titleView = (TextView) findViewById(R.id.title);
        dateView = (TextView) findViewById(R.id.date);
        location_name = (MarqueeTextView) findViewById(R.id.location_name);
        realtime_wendu = (TextView) findViewById(R.id.realtime_wendu);
        weather_icon = (ImageView) findViewById(R.id.weather_icon);
        weather_desc = (MarqueeTextView) findViewById(R.id.weather_desc);
        weather_wendu = (TextView) findViewById(R.id.weather_wendu);
        date_nong = (TextView) findViewById(R.id.date_nong);
        week = (TextView) findViewById(R.id.week);
        rain_desc = (TextView) findViewById(R.id.rain_desc);

        // Requires mContext to be an Activity; any other context makes this tap throw
        // ClassCastException.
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
                NPDeskStatisticHelper.realtimeWeatherClick("听天气按钮");
            }
        });

        // District is read from CityUtil when tapped, so the detail page follows the city current
        // at that moment.
        findViewById(R.id.rain_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeskSkipUtil.skipToWaterDetailPage(mContext, CityUtil.getCityDistrict());
                NPDeskStatisticHelper.realtimeWeatherClick("分钟级降雨区域");
            }
        });

        findViewById(R.id.show_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeskSkipUtil.skipToMainActivity(mContext);
                NPDeskStatisticHelper.realtimeWeatherClick("查看详细天气按钮");
            }
        });

        // Handles taps on the card outside the children that have their own listeners.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeskSkipUtil.skipToMainActivity(mContext);
                NPDeskStatisticHelper.realtimeWeatherClick("卡片其他区域");
            }
        });
    }


    @Override
    public void parseViewData() {
        // One Date is shared by the header, lunar date and weekday so they all describe the same
        // moment.
        Date date = new Date();

        RealWeatherInfo bean = data.realTime;

        // With no real-time data nothing is written, and the views keep their layout or earlier
        // text.
        if (bean == null) return;

        // INVISIBLE keeps the close button's space so the header does not shift.
        if (!data.showCloseButton){
            findViewById(R.id.close).setVisibility(INVISIBLE);
        }else {
            findViewById(R.id.close).setVisibility(VISIBLE);
        }

        titleView.setText(R.string.realtime_weather);
        dateView.setText(CalendarHelper.getMonthAndDay(date));

        location_name.setText(CityUtil.getCityName());

        // GONE removes the location icon and its space when the city is not located.
        if (CityUtil.getIsLocation()) {
            findViewById(R.id.location_icon).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.location_icon).setVisibility(GONE);
        }

        // Current temperature, shown apart from the day's range below.
        realtime_wendu.setText(bean.temperature);

        // The second argument is true at night, choosing the icon set from isDaytime().
        Glide.with(mContext).load(WeatherUtils.getWeatherImgID(bean.skyCon, !bean.isDaytime()))
                .into(weather_icon);

        weather_desc.setText(bean.skyConName);

        // Builds the range by string concatenation, e.g. tempMin 12 and tempMax 20 give "12~20".
        weather_wendu.setText(bean.tempMin + "~" + bean.tempMax);

        date_nong.setText(CalendarHelper.getLunarDate(date));
        week.setText(CalendarHelper.getWeek(date));
        // Minute-level rain text, the same area whose tap opens the rain detail page.
        rain_desc.setText(bean.minutelyStr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dp_view_realtime_weather;
    }
}
