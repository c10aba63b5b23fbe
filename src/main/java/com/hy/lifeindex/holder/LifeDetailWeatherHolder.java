package com.hy.lifeindex.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.comm.common_res.holder.CommItemHolder;
import com.quatatec.lifeindex.R;

import home.items.ItemsTypeOne;
import home.items.LifeIndexDetail;
import listener.LifeTitleChangeListener;

import java.util.List;

/**
 * The head of a life index detail: today's index with its temperature range; its name becomes
 * the page title.
 */
public class LifeDetailWeatherHolder extends CommItemHolder<ItemsTypeOne> {
    private final TextView nameView;
    private final TextView briefView;
    private final TextView temperatureView;
    private LifeTitleChangeListener titleChangeListener;

    public LifeDetailWeatherHolder(@NonNull View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.life_detail_name);
        briefView = itemView.findViewById(R.id.life_detail_brief);
        temperatureView = itemView.findViewById(R.id.life_detail_temperature);
    }

    public void setLifeTitleChangeListener(LifeTitleChangeListener listener) {
        this.titleChangeListener = listener;
    }

    @Override
    public void bindData(ItemsTypeOne data, List<Object> payloads) {
        super.bindData(data, payloads);
        if (data == null || data.itemDatas == null || data.itemDatas.isEmpty() || data.itemDatas.get(0) == null) {
            return;
        }
        LifeIndexDetail today = data.itemDatas.get(0);
        nameView.setText(today.getName());
        briefView.setText(today.getBrief());
        temperatureView.setText(today.getMinTemperature() + "~" + today.getMaxTemperature() + "°");
        if (titleChangeListener != null) {
            titleChangeListener.onTitleChange(today.getName());
        }
    }
}
