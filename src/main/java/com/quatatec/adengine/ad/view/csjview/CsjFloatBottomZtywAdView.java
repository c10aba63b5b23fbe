/*
 * Bottom floating feed ad. initView inflates the layout without attaching it, and setData adds it
 * once the ad has images and the host Activity is alive. setData then binds the first image, the
 * description and a source line, and registers the click views, the call-to-action label and the
 * close view. parseAd returns false when the context is missing, there are no images or the
 * Activity is gone, and true otherwise.
 */
package com.quatatec.adengine.ad.view.csjview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.InfoStreamZtywAdViewHolder;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.adengine.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 穿山甲底部悬浮信息流广告view
 */
public class CsjFloatBottomZtywAdView extends CsjAdView {

    public View commViewInfostream;
    public InfoStreamZtywAdViewHolder infoStreamZtywAdViewHolder;
    public AdInfo adInfo;

    public CsjFloatBottomZtywAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // attachToRoot is false, so the layout is shown only after setData adds it.
        commViewInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_bottom_float_ztyw, this, false);
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        TTFeedAd data = adInfo.getTtFeedAd();
        this.adInfo = adInfo;
        return   initAdData(data, adInfo);
    }

    public boolean initAdData(TTFeedAd data, AdInfo adInfo) {

        if (mContext == null) {
            // A missing context is reported through firstAdError with code 1 and makes parseAd
            // return false.
            firstAdError(adInfo, 1, "mContext 为空");
            return false;
        }

        return setData(adInfo, data);
    }


    public boolean setData(AdInfo adInfo, TTFeedAd data) {
        if (data == null || data.getImageList().size() == 0){
            return false;
        }

        // getContext() must be an Activity, since it is cast before the liveness check.
        if (!GlideUtil.isActivityAlive((Activity) getContext())) {
            return false;
        }
        this.addView(commViewInfostream);
        infoStreamZtywAdViewHolder = new InfoStreamZtywAdViewHolder(getContext(), this, adInfo);

        if (!AdsUtils.isListNullOrEmpty(data.getImageList())) {
            TTImage image = data.getImageList().get(0);
            // An invalid first image leaves the holder's content unbound, but click registration
            // below still runs.
            if (image != null && image.isValid()) {
                String desc = data.getDescription();
                String source = "";
                // The source line prefers getSource(). Example: with an empty source and title
                // "X", the holder gets "X"; with both empty it gets "".
                if (!TextUtils.isEmpty(data.getSource())) {
                    source = data.getSource();
                } else {
                    if (!TextUtils.isEmpty(data.getTitle())) {
                        source = data.getTitle();
                    }
                }
                infoStreamZtywAdViewHolder.bindData(image.getImageUrl(), desc, source, "");
            }
        }

        bindData();
        setOnAdCloseClickListener(infoStreamZtywAdViewHolder.getCloseView());
        return true;
    }

    /**
     * The first image and the whole view accept clicks. The creative text view is both the
     * creative target and the label whose text bindData drives.
     */
    private void bindData(){
        List<View> clickViews = new ArrayList<>();
        clickViews.add(infoStreamZtywAdViewHolder.getImgOne());
        clickViews.add(this);
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(infoStreamZtywAdViewHolder.getTvCreativeContent());

        bindData(clickViews, creativeViews,infoStreamZtywAdViewHolder.getTvCreativeContent());
    }
}
