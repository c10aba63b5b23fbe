/*
 * Banner-ad row of the hot-weather list. The ad is requested while the holder is being built, not
 * in bindData, so there is one request per holder instance and rebinding does not reload it. The
 * result goes to a TipsAdListener that holds this holder and its adFrameLayout.
 */
package com.pelvivel.jk.weather.modules.hotWeather.adapter.holder;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.pelvivel.jk.weather.R;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.listener.AdManager;

import unnamed.TipsAdListener;

public class HotTipsHolder extends HotItemHolder {
    public FrameLayout adFrameLayout;
    public Activity activity;
    public HotTipsHolder(@NonNull View itemView, Activity mActivity) {
        super(itemView);
        // The activity must be set before initView, because initLoadad passes it to the ad
        // request.
        activity=mActivity;
        initView(itemView);
    }
    private void initView(@NonNull View itemView) {
        adFrameLayout=itemView.findViewById(R.id.adFrameLayout);
        initLoadad();
    }
    @Override
    public void bindData() {
        super.bindData();

    }
    public void initLoadad() {
        AdManager adsManger = NiuAdEngine.getAdsManger();
        // The last two arguments are empty strings.
        adsManger.loadAd(activity, "zhixin_weatherhot_banner",new TipsAdListener(this),"","");
    }
}
