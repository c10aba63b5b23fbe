/*
 * Shows a Baidu native ad as a floating banner by handing its image, title and description to a
 * FloatBannerAdViewHolder built over this view. parseAd passes the AdInfo and its NativeResponse
 * to bindData. bindData reports exposure, binds the holder, makes the whole view clickable and
 * records the impression on it. The holder's logo view is also registered as the close control.
 */
package com.quatatec.adengine.ad.view.bdview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mobad.feeds.NativeResponse;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.FloatBannerAdViewHolder;

import java.util.List;

public class BdFloatBannerAdView extends BdAdView {
    public FloatBannerAdViewHolder adViewHolder = null;

    public BdFloatBannerAdView(Context context) {
        super(context);
    }

    public boolean bindData(final AdInfo adInfo, final NativeResponse nrAd) {
        if (nrAd == null) {
            return false;
        }
        // Exposure is reported before any view work, as soon as a response exists.
        adExposed(adInfo);//曝光上报

        List<String> multiPicUrls = nrAd.getMultiPicUrls();
        adViewHolder = new FloatBannerAdViewHolder(getContext(), BdFloatBannerAdView.this, adInfo);
        // The image is the single image URL if present, else the first multi-picture URL, else an
        // empty string; the description likewise defaults to an empty string.
        String imageUrl = "";
        if(!TextUtils.isEmpty(nrAd.getImageUrl())){
            imageUrl = nrAd.getImageUrl();
        }else if(multiPicUrls != null && multiPicUrls.size() > 0){
            imageUrl = multiPicUrls.get(0);
        }

        String title = nrAd.getTitle();
        String describe = "";
        if(!TextUtils.isEmpty(nrAd.getDesc())){
            describe = nrAd.getDesc();
        }
        adViewHolder.bindData(imageUrl, title, describe);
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
        nrAd.recordImpression(BdFloatBannerAdView.this);
        // The holder's logo view, not a separate close button, is what triggers closing.
        setOnAdCloseClickListener(adViewHolder.getAdLogoView());
        return true;
    }


    @Override
    public int getLayoutId() {
        return R.layout.ad_item_float_banner_adview;
    }

    @Override
    public void initView() {
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        return bindData(adInfo, adInfo.getNativeResponse());
    }
}
