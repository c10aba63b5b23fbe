package com.quatatec.deskpushuikit.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.weather.model.WeatherPushData;

/**
 * 桌面推送卡片：构造时载入 getLayoutId 并 initView，setData 后按素材 parseViewData
 */
public abstract class AbsCommPushView extends FrameLayout {

    public Context mContext;
    public WeatherPushData data;

    public AbsCommPushView(Context context) {
        super(context);
        mContext = context;
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void parseViewData();

    public void setData(WeatherPushData data) {
        this.data = data;
        parseViewData();
    }
}
