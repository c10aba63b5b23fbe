package com.pelvivel.jk.weather.main.holder;

import android.text.TextUtils;
import android.view.View;

import com.pelvivel.jk.weather.comm.CommRightView;
import com.pelvivel.jk.weather.comm.CommTipsView;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.main.holder.item.HomeItemHolder;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.activity.AlertWarnDetailActivity;

import java.util.ArrayList;

/**
 * Shows one warning of a city's list in a tag; a tap opens the warning page at that warning.
 */
public class CommRightHolder {
    public View mView;
    public HomeItemHolder.HomeItemCallback mHomeItemCallback;

    public CommRightHolder(View view) {
        this.mView = view;
    }

    public void setHomeItemCallback(HomeItemHolder.HomeItemCallback callback) {
        this.mHomeItemCallback = callback;
    }

    public void initData(ArrayList<WarnWeatherPushEntity> list, int index) {
        initData(list, index, false);
    }

    public void initData(ArrayList<WarnWeatherPushEntity> list, int index, boolean isLocationCity) {
        if (list == null || index < 0 || index >= list.size()) {
            return;
        }
        WarnWeatherPushEntity entity = list.get(index);
        String desc = TextUtils.isEmpty(entity.title) ? entity.type + entity.level + "预警" : entity.title;
        if (mView instanceof CommTipsView) {
            ((CommTipsView) mView).setDesc(desc);
        } else if (mView instanceof CommRightView) {
            ((CommRightView) mView).setDesc(desc);
        }
        mView.setOnClickListener(v -> {
            AlertWarnDetailActivity.launch(v.getContext(), index, list, isLocationCity);
            if (mHomeItemCallback != null) {
                mHomeItemCallback.onItemClick(index);
            }
        });
    }
}
