package com.quatatec.deskpushpage.presenter;

import android.text.TextUtils;

import app.weather.model.CustomTopInfo;
import app.weather.model.WeatherPushData;

/**
 * 节日场景：内容来自场景配置本身
 */
public class CustomTopJalneNiaPresenter extends BaseJalneNiaPresenter {

    @Override
    public boolean isCanShow() {
        if (TextUtils.isEmpty(mItemBean.title)) {
            return false;
        }
        mData = new WeatherPushData();
        mData.customTopBean = new CustomTopInfo();
        mData.customTopBean.title = mItemBean.title;
        mData.customTopBean.subTitle = mItemBean.subTitle;
        mData.customTopBean.imgId = mItemBean.imgId;
        mData.customTopBean.btnNote = mItemBean.btnNote;
        return true;
    }
}
