/*
 * Holds the 24-hour forecast card and acts as its own hour statistics callback, forwarding the
 * view's click and slide events to the detail-page statistics. A full bind shows the view, passes
 * the sunrise/sunset and hour data, and registers this holder as the callback. A partial bind
 * redraws only when a payload names the DETAIL15_HOUR24 type of either adapter. Show statistics
 * are sent on every bind with data.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.adapter.MultiTypeAdapter;
import com.pelvivel.jk.weather.main.bean.item.Detail15Hour24ItemBean;
import com.pelvivel.jk.weather.main.view.WeatherDetail24ItemView;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.adapter.WeatherDetailTypeAdapter;
import com.pelvivel.jk.weather.statistics.weatherdetail.WeatherDetailStatisticUtils;
import com.quatatec.statistics.NPStatisticHelper;

import java.util.List;

import unnamed.HourStatisticCallback;

public class Detail15Hour24ItemHolder extends CommItemHolder<Detail15Hour24ItemBean> implements HourStatisticCallback {

    @BindView(R.id.days_15_detail_hour24view)
    public WeatherDetail24ItemView detailItemView;

    public Detail15Hour24ItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    @Override
    public void showStatistic() {

    }

    @Override
    public void clickStatistic(int position) {
        // The position is not used, so every click reports the same event.
        WeatherDetailStatisticUtils.twentyFourHoursClick();
    }

    @Override
    public void slidStatistic() {
        WeatherDetailStatisticUtils.twentyFourHoursSlide();
    }

    @Override
    public void bindData(Detail15Hour24ItemBean data, List<Object> payloads) {
        super.bindData(data, payloads);

        if (data != null && itemView != null) {
            // Because data is already non-null here, this branch runs when payloads are non-empty
            // or hourEntity is null. With a null hourEntity and no payloads, the loop runs zero
            // times and nothing is drawn.
            if ((payloads != null && !payloads.isEmpty()) || data == null || data.hourEntity == null) {
                int size = payloads == null ? 0 : payloads.size();
                for (int i = 0; i < size; i++) {
                    boolean isFlag = false;
                    // Payloads may come from MultiTypeAdapter or WeatherDetailTypeAdapter, so both
                    // enum types are checked; any other payload object leaves isFlag false.
                    // Example: the payloads [DETAIL15_HOUR24, other] redraw once, and two matching
                    // entries redraw twice.
                    if (payloads.get(i) instanceof MultiTypeAdapter.ItemType) {
                        MultiTypeAdapter.ItemType itemType = (MultiTypeAdapter.ItemType) payloads.get(i);
                        if (itemType == null) {
                            continue;
                        }
                        isFlag = itemType == MultiTypeAdapter.ItemType.DETAIL15_HOUR24;
                    } else if (payloads.get(i) instanceof WeatherDetailTypeAdapter.ItemType) {
                        WeatherDetailTypeAdapter.ItemType itemType = (WeatherDetailTypeAdapter.ItemType) payloads.get(i);
                        if (itemType == null) {
                            continue;
                        }
                        isFlag = itemType == WeatherDetailTypeAdapter.ItemType.DETAIL15_HOUR24;
                    }
                    // The partial path does not register the callback again and relies on the one
                    // set during the full bind.
                    if (isFlag) {
                        detailItemView.setVisibility(View.VISIBLE);
                        detailItemView.showRiseOrSet(data.sunRiseSet);
                        detailItemView.initView(data.hourEntity);
                    }
                }
            } else {
                //第一次加载
                detailItemView.setVisibility(View.VISIBLE);
                detailItemView.showRiseOrSet(data.sunRiseSet);
                detailItemView.initView(data.hourEntity);
                // Registering here lets clickStatistic and slidStatistic receive the view's
                // events.
                detailItemView.setHour24Callback(this);
            }

            WeatherDetailStatisticUtils.twentyFourHoursShow();
            //24小时预报曝光
            NPStatisticHelper.hour24Show("15day_page","","");

        }

    }
}
