/*
 * Renders a text-chain ad inside the Midas view. parseAd picks one of three child layouts from the
 * ad style and position, inflates it into this view and wraps it in a TextChainChildAdViewHolder.
 * bindData then gives that holder a title and icon URL from the ad model and registers the shared
 * Midas listener. bindData writes through the holder that parseAd creates, so it must run after
 * parseAd.
 */
package com.quatatec.adengine.ad.view.midas;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.TextChainChildAdViewHolder;
import com.quatatec.unitionadbase.model.AdInfoModel;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.ResourceUtils;

public class MidasTextChainChildAdView extends MidasAdView {

    public static final String TAG = "MidasTextChainChildAdVi";
    public TextChainChildAdViewHolder textChainChildAdViewHolder;

    /**
     * Corner radius truncated to whole pixels; it is declared before requestOptions because field
     * initialisers run in order and the options read it.
     */
    public int imageRoundedCorners = (int) ResourceUtils.getDimension(R.dimen.ad_float_yunying_round);
    public RequestOptions requestOptions = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(imageRoundedCorners))
            .placeholder(R.drawable.img_ad_default)
            .fallback(R.drawable.img_ad_default)
            .error(R.drawable.img_ad_default);


    public float iconLeftDistance;
    public float iconBottomDistance;
    public float adIconWidth;
    //广告logo尺寸
    public int adlogoWidth;
    public int adlogoHeight;

    public MidasTextChainChildAdView(Context context) {
        super(context);
        iconLeftDistance = context.getResources().getDimension(R.dimen.ad_text_chain_icon_left_distance);
        iconBottomDistance = context.getResources().getDimension(R.dimen.ad_icon_bottom_distance);
        adIconWidth = context.getResources().getDimension(R.dimen.ad_text_chain_icon_width);
        adlogoWidth = (int) context.getResources().getDimension(R.dimen.ad_logo_width);
        adlogoHeight = (int) context.getResources().getDimension(R.dimen.ad_logo_height);
    }

    public void bindData(AdInfoModel adInfoModel, AdInfo adInfo) {
        Log.d(TAG, "MidasTextChainChildAdVi->bindData()");
        if (adInfoModel == null) {
            return;
        }
        if (mContext == null) {
            return;
        }

        // Prefer the description; a null or empty description falls back to the title, which may
        // itself be empty.
        String mTitle = adInfoModel.description;

        if (TextUtils.isEmpty(mTitle)) {
            mTitle = adInfoModel.title;
        }
        // A null or empty icon URL is passed on as null, never as an empty string.
        String imageUrl = null;
        if (!TextUtils.isEmpty(adInfoModel.iconUrl)) {
            imageUrl = adInfoModel.iconUrl;
        }

        textChainChildAdViewHolder.bindData(imageUrl, mTitle);

        setCommMidasAdListener(this, adInfoModel);

    }


    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);

        // Any style other than icon_text_chain gets the short layout; icon_text_chain gets the
        // high layout at position zhixin_home_txtlink380 and the default layout everywhere else.
        int layoutId = R.layout.midas_ad_text_chain_child_layout;
        if (!"icon_text_chain".equals(adInfo.getAdStyle())) {
            layoutId = R.layout.midas_ad_text_chain_child_layout_short;
        } else {
            if (TextUtils.equals(adInfo.getPosition(), "zhixin_home_txtlink380")) {
                layoutId = R.layout.midas_ad_text_chain_child_layout_high;
            }
        }
        // Inflating with this view as root attaches the layout and returns this view itself, so
        // the holder looks up children of this view.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this);
        // Created before bindData runs below, because bindData writes the title and icon through
        // this holder.
        textChainChildAdViewHolder = new TextChainChildAdViewHolder(getContext(), view, mAdInfo);


        // A null model makes bindData return early and leaves the layout unbound, but parseAd
        // still returns true.
        AdInfoModel adInfoModel = adInfo.getAdInfoModel();
        bindData(adInfoModel, adInfo);
        return true;
    }
}
