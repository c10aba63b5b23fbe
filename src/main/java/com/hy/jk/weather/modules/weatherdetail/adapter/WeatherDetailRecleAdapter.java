/*
 * Shows one row per DayWeatherBean with its time label, weather icon, temperature with a degree
 * suffix, sky description and an air-quality badge. All rows share a single item type and layout,
 * and WeatherIconUtils turns the sky code and AQI into text and a badge background.
 */
package com.hy.jk.weather.modules.weatherdetail.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvivel.jk.weather.R;
import com.hy.jk.weather.modules.bean.DayWeatherBean;
import com.hy.jk.weather.utils.WeatherIconUtils;

import java.util.List;

/**
 * 天气短期时间内状态展示
 */
public class WeatherDetailRecleAdapter extends BaseMultiItemQuickAdapter<DayWeatherBean, BaseViewHolder> {


  /**
   * Only item type 0 is registered, so every bean in the list must report type 0 as its item type,
   * or the base adapter has no layout for it.
   */
  public WeatherDetailRecleAdapter(List<DayWeatherBean> data) {
    super(data);
    addItemType(0, R.layout.hour_wendu_item_detail);
  }

  @Override
  public void convert(BaseViewHolder helper, DayWeatherBean item) {
    // The literal comes first, so a null date falls through to the white branch. Every row other
    // than the "now" row is explicitly reset to white because row views are reused between items.
    if ("现在".equals(item.getDate())) {
      helper.setTextColor(R.id.tv_hour, mContext.getResources().getColor(R.color.nowColor));
    } else {
      helper.setTextColor(R.id.tv_hour, mContext.getResources().getColor(R.color.white));
    }
    helper.setText(R.id.tv_hour, item.getDate());
    // getWeatherImg is used as a drawable resource id for the icon background.
    helper.setBackgroundRes(R.id.iv_weather, item.getWeatherImg());
    helper.setText(R.id.tv_wendu, item.getValue()
        + mContext.getResources().getString(R.string.du));
    helper.setText(R.id.tv_stastus, WeatherIconUtils.getWeatherDesc(item.getSkycon()));
    // The AQI is converted to Double twice, once for the level text and once for the badge
    // drawable, so both come from the same value.
    helper.setText(R.id.tv_youliang, WeatherIconUtils.getAirQualityLevelDesc(Double.valueOf(item.getAqi())));
    TextView tvLevelDesc = helper.getView(R.id.tv_youliang);
    tvLevelDesc.setBackground(mContext.getResources()
        .getDrawable(WeatherIconUtils.getAirBgDrawable(Double.valueOf(item.getAqi()))));
  }

}
