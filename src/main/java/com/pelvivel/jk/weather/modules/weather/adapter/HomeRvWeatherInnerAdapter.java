package com.pelvivel.jk.weather.modules.weather.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.bean.Days16Bean;

import java.util.List;

/**
 * The list form of the home 15-day card: a row per day with its date, weather and temperatures.
 * Tapping a row (ll_out) is reported as a child click.
 */
public class HomeRvWeatherInnerAdapter extends BaseQuickAdapter<Days16Bean.DaysEntity, BaseViewHolder> {

    public HomeRvWeatherInnerAdapter(List<Days16Bean.DaysEntity> data, Context context) {
        super(R.layout.item_home_rv_weather_inner, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Days16Bean.DaysEntity item) {
        helper.setText(R.id.tv_week, item.dateInfo == null ? "" : item.dateInfo.replace("星期", "周"))
                .setText(R.id.tv_date, item.getMmddDate())
                .setText(R.id.tv_weather, item.getSkyconDesc())
                .setText(R.id.tv_temperature, item.getTemperatureScope())
                .addOnClickListener(R.id.ll_out);
        ImageView icon = helper.getView(R.id.iv_weather);
        icon.setImageResource(item.getDayWeatherIcon());
    }
}
