/*
 * Banner video variant. parseAd creates a BannerVideoAdViewHolder, hands the SDK's ad view to it
 * and registers the whole view as both the click and the creative target, with no call-to-action
 * label. When the holder has a close icon, tapping it forwards adClose to the ad listener.
 */
package com.quatatec.adengine.ad.view.csjview;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.BannerVideoAdViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CsjBannerVideoAdView extends CsjAdView {

    public BannerVideoAdViewHolder mViewHolder;

    public CsjBannerVideoAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_banner_video;
    }

    /**
     * Returns true even when setData stops early because there are no images.
     */
    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        mViewHolder = new BannerVideoAdViewHolder(getContext(), this, adInfo);
        setData(adInfo, adInfo.getTtFeedAd());
        return true;
    }

    /**
     * 设置数据
     */
    public void setData(AdInfo adInfo, TTFeedAd data) {
        // An ad with no images is skipped. The holder is already created but is never bound or
        // registered.
        if (data == null) return;
        if (data == null || data.getImageList().size() == 0){
            return;
        }
        mViewHolder.bindData(data.getAdView());
        bindData(data);
        if(mViewHolder.getImageAdIcon()!=null){
            mViewHolder.getImageAdIcon().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mAdListener!=null) mAdListener.adClose(mAdInfo);
                }
            });
        }
    }

    /**
     * Passing a null label makes the base bindData only register this view for clicks and
     * exposure.
     */
    private void bindData(TTFeedAd ttFeedAd){
        List<View> clickViews = new ArrayList<>();
        clickViews.add(this);
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(this);
        //注册视图和点击事件
        bindData(clickViews, creativeViews,null);
    }


}
