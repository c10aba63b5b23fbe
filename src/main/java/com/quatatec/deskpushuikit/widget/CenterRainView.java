/*
 * Fills a center card that warns of rain or snow and opens the rain detail page for the current
 * district when its button or body is tapped. initView finds the views and wires the close,
 * show-more and card-body taps, and parseViewData, which needs those views, picks icon and button
 * text from data.minutely. The time line shows the moment of parsing, not a time from the data.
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
import app.weather.model.MinutelyInfo;
import com.quatatec.deskpushuikit.helper.CityUtil;
import com.quatatec.deskpushuikit.helper.DateUtil;
import com.quatatec.deskpushuikit.utils.DeskSkipUtil;
import com.quatatec.statistics.xnplus.NPDeskStatisticHelper;

import java.util.Date;

/**
 * 降雨降雪中部卡片
 */

public class CenterRainView extends AbsCommPushView {

    /**
     * Close button; its tap finishes mContext, which must be an Activity.
     */
    public ImageView close;

    public ImageView water_icon;

    public TextView water_desc;

    public TextView time;

    public TextView show_more;

    public CenterRainView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        close = (ImageView) findViewById(R.id.close);
        water_icon = (ImageView) findViewById(R.id.water_icon);
        water_desc = (TextView) findViewById(R.id.water_desc);
        time = (TextView) findViewById(R.id.time);
        show_more = (TextView) findViewById(R.id.show_more);

        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity) mContext).finish();
            }
        });

        // Same destination as the card-body tap, but logged with its own label.
        findViewById(R.id.show_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeskSkipUtil.skipToWaterDetailPage(mContext, CityUtil.getCityDistrict());
                NPDeskStatisticHelper.rainWeatherClick("查看降雨信息按钮");
            }
        });

        // Catches taps on the card outside children with their own listeners.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeskSkipUtil.skipToWaterDetailPage(mContext, CityUtil.getCityDistrict());
                NPDeskStatisticHelper.rainWeatherClick("卡片其他区域");
            }
        });
    }

    @Override
    public void parseViewData() {

        MinutelyInfo bean = data.minutely;

        // Without minute-level data the card keeps its layout defaults.
        if (bean == null) return;

        // Anything not reported as rain is shown as snow, so this card only distinguishes the two.
        if (bean.isRaining() ) {
            Glide.with(mContext).load( R.mipmap.zhongyu_big)
                    .into(water_icon);
            show_more.setText(R.string.show_rain_more);
        } else {
            Glide.with(mContext).load( R.mipmap.zhongxue_big)
                    .into(water_icon);
            show_more.setText(R.string.show_snow_more);

        }

        // Description text comes straight from the data, unchanged by the rain or snow choice.
        water_desc.setText(bean.description);
        // Formats the current time as "yyyy-MM-dd HH:mm", so the shown time is when the card was
        // filled.
        time.setText(DateUtil.getTime("yyyy-MM-dd HH:mm",new Date()));

    }

    @Override
    public int getLayoutId() {
        return R.layout.dp_view_rain;
    }
}
