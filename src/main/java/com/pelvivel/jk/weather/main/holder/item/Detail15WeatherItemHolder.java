package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.bean.item.Detail15WeatherItemBean;

import java.util.List;

/**
 * The day's weather card at the top of a 15-day detail page: the temperature range, the day and
 * night weather, and the wind.
 */
public class Detail15WeatherItemHolder extends CommItemHolder<Detail15WeatherItemBean> {
    public final TextView tvTemperature;
    public final TextView tvDesc;
    public final TextView tvWind;

    public Detail15WeatherItemHolder(@NonNull View itemView) {
        super(itemView);
        tvTemperature = itemView.findViewById(R.id.tv_detail15_weather_temperature);
        tvDesc = itemView.findViewById(R.id.tv_detail15_weather_desc);
        tvWind = itemView.findViewById(R.id.tv_detail15_weather_wind);
    }

    @Override
    public void bindData(Detail15WeatherItemBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        if (data == null || data.dayEntity == null) {
            return;
        }
        tvTemperature.setText(data.dayEntity.getTemperatureScope());
        tvDesc.setText(data.dayEntity.getSkyconDesc());
        tvWind.setText(data.dayEntity.getWindDirection() + " " + data.dayEntity.getWindLevel());
    }
}
