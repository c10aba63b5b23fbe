package com.pelvivel.jk.weather.modules.share.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator of ShareBean.
 */
public class ShareBeanCreator implements Parcelable.Creator<ShareBean> {
    @Override
    public ShareBean createFromParcel(Parcel source) {
        return new ShareBean(source);
    }

    @Override
    public ShareBean[] newArray(int size) {
        return new ShareBean[size];
    }
}
