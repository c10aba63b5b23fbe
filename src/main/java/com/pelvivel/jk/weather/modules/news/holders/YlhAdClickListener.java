package com.pelvivel.jk.weather.modules.news.holders;

import android.view.View;

import com.qq.e.ads.nativ.NativeMediaADData;

/**
 * Click on a Youlianghui picture ad of the news list: handed to the ad.
 */
public class YlhAdClickListener implements View.OnClickListener {
    public final InfoStreamYlhContentPicAdHolder holder;
    public final NativeMediaADData adData;

    public YlhAdClickListener(InfoStreamYlhContentPicAdHolder holder, NativeMediaADData adData) {
        this.holder = holder;
        this.adData = adData;
    }

    @Override
    public void onClick(View v) {
        if (adData != null) {
            adData.onClicked(v);
        }
    }
}
