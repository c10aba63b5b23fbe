/*
 * Binds a floating icon ad: one image loaded into ivYunying, an ad logo, a close button and a
 * container the caller can fetch. The constructor builds two Glide option sets once: one
 * center-cropped with 12dp rounded corners and one center-cropped only. setVoiceRightIcon picks
 * between them for each AdInfo. bindData is the single entry point; it loads the icon first and
 * then sets the logo.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.adengine.utils.GlideUtil;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.DensityUtils;
import com.bumptech.glide.request.RequestOptions;

public class FloatIconAdViewHolder extends BaseAdViewHolder {
    public RequestOptions requestOptions;
    public RequestOptions normalRequestOptions;
    public ImageView ivAdLogo;
    public ImageView ivYunying;
    public ImageView iv_zixunying_close;
    public LinearLayout spAd;

    public FloatIconAdViewHolder(Context context, View rootView, AdInfo adInfo) {
        // Uses the two-argument super, so mRootView stays null and every view below is found in
        // the rootView argument.
        super(context,adInfo);

        ivAdLogo = rootView.findViewById(R.id.iv_ad_logo);
        ivYunying = rootView.findViewById(R.id.iv_yunying);
        iv_zixunying_close = rootView.findViewById(R.id.iv_zixunying_close);
        spAd = rootView.findViewById(R.id.splash_ad_container);
        // 12dp converted to pixels gives the corner radius of the rounded option set.
        int imageDefImage = DensityUtils.dp2px(mContext, 12);
        requestOptions = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(imageDefImage))
                .placeholder(R.drawable.img_ad_default)
                .fallback(R.drawable.img_ad_default)
                .error(R.drawable.img_ad_default);

        normalRequestOptions = new RequestOptions()
                .transforms(new CenterCrop())
                .placeholder(R.drawable.img_ad_default)
                .fallback(R.drawable.img_ad_default)
                .error(R.drawable.img_ad_default);

    }


    //设置右上角图标
    private void setVoiceRightIcon(String iconUrl) {
        // In the right-icon style the close button is hidden and the image is only center-cropped.
        if (AdsUtils.isTopTitleRightIcon(mAdInfo)) {
            // iv_zixunying_close is used without a null check in both branches, so the layout must
            // contain it.
            iv_zixunying_close.setVisibility(View.GONE);

            if ( ivYunying != null) {
                GlideUtil.loadAdImage(mContext, ivYunying, iconUrl, normalRequestOptions);
            }

        } else {
            iv_zixunying_close.setVisibility(View.VISIBLE);
            if ( ivYunying != null) {
                // Outside the right-icon style, images from source "ziyunying" keep square corners
                // while every other source gets 12dp rounding.
                if (!TextUtils.equals(mAdInfo.getAdSource(), "ziyunying")) {
                    GlideUtil.loadAdImage(mContext, ivYunying, iconUrl, requestOptions);
                } else {
                    GlideUtil.loadAdImage(mContext, ivYunying, iconUrl, normalRequestOptions);
                }
            }
        }
    }

    public void bindData(String image) {
        setVoiceRightIcon(image);

        // The logo view is optional; without it, only the icon image is bound.
        if (ivAdLogo != null) {
            ivAdLogo.setImageResource(AdLogoHelper.getLogoResourceId(mAdInfo));
        }
    }

    public ImageView getIvCloseView() {
        return iv_zixunying_close;
    }

    public ImageView getIvYunying() {
        return ivYunying;
    }
    public LinearLayout getspAd() {
        return spAd;
    }
}
