/*
 * Shows a Baidu native ad as bottom floating content. initView inflates the item layout without
 * attaching it. bindData then adds that layout to this view, and through an
 * InfoStreamZtywAdViewHolder binds the image, title, description and a call-to-action label. It
 * also wires the close control, the whole-view click and the impression record. parseAd hands the
 * AdInfo and its NativeResponse to bindData.
 */
package com.quatatec.adengine.ad.view.bdview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.mobad.feeds.NativeResponse;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.InfoStreamZtywAdViewHolder;

import java.util.List;

/**
 * Describe：百度底部浮层内容
 */
public class BdFloatBottomZtywAdView extends BdAdView {

    public InfoStreamZtywAdViewHolder infoStreamZtywAdViewHolder;
    public View commViewInfostream;
    public BdFloatBottomZtywAdView(Context context) {
        super(context);
    }

    public boolean bindData(final AdInfo adInfo, final NativeResponse nrAd) {
        if (nrAd == null) {
            return false;
        }
        adExposed(adInfo);//曝光上报

        List<String> multiPicUrls = nrAd.getMultiPicUrls();
        // The holder is created after addView so it can find the inflated views inside this view.
        // An inflated view can have only one parent, so this add may happen only once per
        // initView.
        addView(commViewInfostream);
        infoStreamZtywAdViewHolder = new InfoStreamZtywAdViewHolder(getContext(), BdFloatBottomZtywAdView.this, adInfo);
        String imageUrl = "";
        if(!TextUtils.isEmpty(nrAd.getImageUrl())){
            imageUrl = nrAd.getImageUrl();
        }else if(multiPicUrls != null && multiPicUrls.size() > 0){
            imageUrl = multiPicUrls.get(0);
        }
        String title = nrAd.getTitle();
        // When the response has no description, the literal assigned here is shown as the fallback
        // text.
        String describe = "百度";
        if(!TextUtils.isEmpty(nrAd.getDesc())){
            describe = nrAd.getDesc();
        }
        infoStreamZtywAdViewHolder.bindData(imageUrl, title, describe ,"");
        boolean isDownLoadApp = nrAd.isDownloadApp();
        // Download-app responses get the download label; all others get the view-details label.
        String creativeContent = isDownLoadApp?"点击下载":"查看详情";
        infoStreamZtywAdViewHolder.setCreativeContent(creativeContent);
        setOnAdCloseClickListener(infoStreamZtywAdViewHolder.getCloseView());

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(nrAd != null){
                    nrAd.handleClick(v);
                }
                if(adInfo != null){
                    adClicked(adInfo);//点击上报
                }
            }
        });
        nrAd.recordImpression(BdFloatBottomZtywAdView.this);
        return true;
    }

    @Override
    public void initView() {
        commViewInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_bottom_float_ztyw, BdFloatBottomZtywAdView.this, false);
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        return bindData(adInfo, adInfo.getNativeResponse());
    }
}
