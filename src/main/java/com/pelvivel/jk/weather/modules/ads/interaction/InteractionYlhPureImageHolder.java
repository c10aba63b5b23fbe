/*
 * Pure-image form of the YLH interstitial holder, which InteractionDialog builds for the
 * "pure_image" style. It leaves the creative-content and clickable-view hooks empty. It supplies
 * only the ad-logo placement, plus Glide options matching InteractionCsjPureImageHolder: four
 * rounded corners and one default drawable for loading, null and failed images.
 */
package com.pelvivel.jk.weather.modules.ads.interaction;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.request.RequestOptions;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.jk.weather.R;
import com.quatatec.adengine.utils.RoundedCornersTransform;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * home-native  插屏广告处理 ，纯图广告
 *
 */
public class InteractionYlhPureImageHolder extends CommonInteractionYlhHolder {
    /**
     * Same tag value as InteractionCsjPureImageHolder, so log lines from both holders share one
     * tag.
     */
    public static final String TAG = "InteractionCsjPureImage" +
            "Holder";


    public InteractionYlhPureImageHolder(@NonNull View itemView, @NonNull Activity mActivity,
                                         @NonNull NativeUnifiedADData nativeUnifiedADData,
                                         @NonNull String currentPage, @NonNull String adId,
                                         @NonNull String adTitle) {
        super(itemView,mActivity,nativeUnifiedADData, currentPage, adId, adTitle);
        LogUtils.d( TAG,"InteractionCsjPureImageHolder->" +
                "InteractionYlhPureImageHolder(): ");
    }


    /**
     * No text or extra creative content is bound for a pure-image ad.
     */
    @Override
    public void updateCreativeContent(NativeUnifiedADData nativeUnifiedADData) {

    }

    @Override
    public void appendClickableViews() {

    }

    @Override
    public void initAdlogoParams(Context context) {
        // The ad logo sizes to its own content and sits in the bottom-right corner of its
        // FrameLayout parent.
        adlogoParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        adlogoParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
    }

    @Override
    public void initRequestOption() {

        // The radius is the interaction_ad_corner_12dp dimension in pixels, with getDimension
        // applying the screen density.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mActivity, mActivity.getResources()
                .getDimension(R.dimen.interaction_ad_corner_12dp) );
        roundedCornersTransform.setNeedCorner(true, true, true, true);
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.interaction_ad_default_pure_image)
                .fallback(R.mipmap.interaction_ad_default_pure_image)
                .error(R.mipmap.interaction_ad_default_pure_image)
                .transforms( roundedCornersTransform);
    }
}
