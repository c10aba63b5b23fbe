/*
 * Shows the air-quality card: the constructor binds airQualityItemView, and bindData fills that
 * view only on a full bind. Every bind with non-null data reinstalls the click listener and
 * records the show statistics. A click opens the air-quality page only when the item is today's,
 * but the click statistics are sent for any item.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.bean.item.Detail15AqiItemBean;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.ViewStatusBean;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.view.AirQualityItemView;
import com.pelvivel.jk.weather.statistics.weatherdetail.WeatherDetailStatisticEvent;
import com.pelvivel.jk.weather.statistics.weatherdetail.WeatherDetailStatisticUtils;
import com.quatatec.statistics.NPStatisticHelper;

import java.util.List;

import unnamed.AirLevelColorUtil;
import unnamed.NavigationUtil;

public class Detail15AqiItemHolder extends CommItemHolder<Detail15AqiItemBean> {

    @BindView(R.id.view_air_quality)
    public AirQualityItemView airQualityItemView;

    public Detail15AqiItemHolder(@NonNull View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);

    }

    @Override
    public void bindData(Detail15AqiItemBean data, List<Object> payloads) {
        super.bindData(data, payloads);

        // A non-empty payload list marks a partial refresh, so the view keeps its earlier data.
        // For example, notifyItemChanged with a payload skips setData but still sends the show
        // statistics below.
        if (data != null && itemView != null) {
            //第一次加载
            if (payloads == null || payloads.isEmpty()) {
                airQualityItemView.setData(data.isToday, data);
            }

            // Each bind replaces the previous listener, so the click uses the data of the most
            // recently bound item.
            airQualityItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigation needs mContext, which the base constructor sets from the item
                    // view's context.
                    if (mContext != null && data != null) {
                        if (data.isToday) {
                            NavigationUtil.gotoAirQuality(mContext, "0", data.areaCode);
                        }

                        WeatherDetailStatisticUtils.airQualityClick();
                        //空气点击
                        NPStatisticHelper.airqualityClick(AirLevelColorUtil.getAirLevel(data.value), data.isToday ? "1" : "0");
                    }
                }
            });

            // The statistic event is read back from the ViewStatusBean built for this item view.
            ViewStatusBean viewStatusBean = new ViewStatusBean(itemView, false, WeatherDetailStatisticEvent.AIR_QUALITY_SHOW);
            WeatherDetailStatisticUtils.onViewShow(viewStatusBean.mStatisticEvent);

            //空气指数曝光
            NPStatisticHelper.airqualityShow(AirLevelColorUtil.getAirLevel(data.value), "1");

        }
    }
}
