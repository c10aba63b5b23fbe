/*
 * Shows a large interactive feed ad. parseAd lets the base class cache the SDK data, then bindData
 * fills an InfoStreamBigInteractionAdViewHolder with the image, icon, title and description and
 * wires its close icon. bindData then calls setCommYlhAdListener with the holder's look button as
 * the action label and no MediaView, so no video is bound.
 */
package com.quatatec.adengine.ad.view.ylhview;

import android.content.Context;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.InfoStreamBigInteractionAdViewHolder;
import com.pelvivel.jk.weather.ad.helps.YouLiangHuiHelp;

public class YlhInfoStreamBigInteractionAdView extends YlhAdView {

    public NativeAdContainer flNativeAdContainer;
    public InfoStreamBigInteractionAdViewHolder infoStreamBigInteractionAdViewHolder;

    public YlhInfoStreamBigInteractionAdView(Context context) {
        super(context);
    }

    public void bindData(@NonNull NativeUnifiedADData adData, AdInfo adInfo) {
        // The argument is checked despite @NonNull, and a null returns silently.
        if(adData == null){
            return;
        }
        // The holder gets the stored mAdInfo, while the event listener gets the adInfo argument.
        infoStreamBigInteractionAdViewHolder = new InfoStreamBigInteractionAdViewHolder(mContext, this, mAdInfo);
        String imgUrl = YouLiangHuiHelp.getImageUrl(adData);
        String headerUrl = adData.getIconUrl();
        String title = adData.getTitle();
        String desc = adData.getDesc();
        infoStreamBigInteractionAdViewHolder.bindData(imgUrl, headerUrl, title, desc);
        setOnAdCloseClickListener(infoStreamBigInteractionAdViewHolder.getIvCloseInteraction());//设置关闭回调
        setCommYlhAdListener(flNativeAdContainer, infoStreamBigInteractionAdViewHolder.getBtnLook(), null, adInfo, adData);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_comm_infostream_big_interaction;
    }

    @Override
    public void initView() {
        flNativeAdContainer = (NativeAdContainer) findViewById(R.id.fl_native_ad_container);
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);

        bindData(adInfo.getNativeUnifiedADData(), adInfo);
        // Returns true whether or not any data was bound.
        return true;
    }


}
