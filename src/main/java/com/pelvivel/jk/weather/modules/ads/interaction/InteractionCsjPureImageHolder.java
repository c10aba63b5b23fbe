/*
 * Pure-image form of the CSJ interstitial holder, which InteractionDialog builds for the
 * "pure_image" style. Its creative-view and clickable-view hooks are empty. What it supplies is
 * Glide request options: all four corners rounded, and one default drawable.
 */
package com.pelvivel.jk.weather.modules.ads.interaction;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;

import com.agile.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.pelvivel.jk.weather.R;
import com.quatatec.adengine.utils.RoundedCornersTransform;

public class InteractionCsjPureImageHolder extends CommInteractionCsjHolder {

    public static final String TAG = "InteractionCsjPureImage" +
            "Holder";

    public InteractionCsjPureImageHolder(@NonNull View itemView,@NonNull Activity mActivity,
                                         @NonNull TTNativeAd ttFeedAd,
                                         @NonNull String currentPage, @NonNull String adId,
                                         @NonNull String adTitle) {
        super(itemView, mActivity,ttFeedAd, currentPage, adId, adTitle);
        LogUtils.d( TAG,"InteractionCsjPureImageHolder->" +
                "InteractionCsjPureImageHolder(): ");
    }

    /**
     * No creative views are added for the pure-image layout.
     */
    @Override
    public void appendCreativeViews() {

    }

    @Override
    public void appendClickableViews() {

    }

    @Override
    public void initRequestOption() {
        // The radius is the interaction_ad_corner_12dp dimension, which getDimension returns in
        // pixels for the current screen density.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mActivity, mActivity.getResources()
                .getDimension(R.dimen.interaction_ad_corner_12dp));
        roundedCornersTransform.setNeedCorner(true, true, true, true);
        // One drawable serves as placeholder, fallback and error, so loading, a null image model
        // and a failed load all show the same picture.
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.interaction_ad_default_pure_image)
                .fallback(R.mipmap.interaction_ad_default_pure_image)
                .error(R.mipmap.interaction_ad_default_pure_image)
                .transforms( roundedCornersTransform);

    }
}
