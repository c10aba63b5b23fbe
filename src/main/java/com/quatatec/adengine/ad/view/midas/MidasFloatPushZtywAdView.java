/*
 * Renders a Midas floating push ad with a left image and right text. The layout comes from
 * getLayoutId, and initView only logs. parseAd stores the AdInfo and returns false for an Activity
 * that GlideUtil.isActivityAlive rejects. Otherwise it passes the model to bindData, which builds
 * a FloatPushZtywAdViewHolder, binds the image URL and a title, and attaches the shared ad
 * listener.
 */
package com.quatatec.adengine.ad.view.midas;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.FloatPushZtywAdViewHolder;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.unitionadbase.model.AdInfoModel;

import unnamed.Logger;

public class MidasFloatPushZtywAdView extends MidasAdView {

    public AdInfo adInfo = null;
    public FloatPushZtywAdViewHolder mFloatPushZtywAdViewHolder;
    public static final String TAG = "MidasFloatPushZtywAdVie";

    public MidasFloatPushZtywAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        Logger.log(TAG, "MidasFloatPushZtywAdVie->initView()");
    }

    /**
     * Skips all binding when the model or mContext is null, yet parseAd still returns true in that
     * case.
     */
    private void bindData(AdInfoModel mAdModel, AdInfo adInfo) {

        if (mAdModel == null || mContext == null) {
            return;
        }

        mFloatPushZtywAdViewHolder = new FloatPushZtywAdViewHolder(getContext(),this,adInfo);

        String imageUrl = mAdModel.imageUrl;
        String title = "";

        // Uses description if present, otherwise title as it is, with no "" fallback. A missing
        // description and a null title therefore pass null on.
        if (TextUtils.isEmpty(mAdModel.description)) {
            title = mAdModel.title;
        } else {
            title = mAdModel.description;
        }

        // The image URL is passed even when empty, unlike the in-stream views, which skip binding
        // without one.
        mFloatPushZtywAdViewHolder.bindData(imageUrl,title);
        setCommMidasAdListener(this,mAdModel);
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        this.adInfo = adInfo;
        if (getContext() instanceof Activity && !GlideUtil.isActivityAlive((Activity) getContext())) {
            return false;
        }
        AdInfoModel model = adInfo.getAdInfoModel();
        bindData(model, adInfo);
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.midas_ad_item_float_push_left_img_right_text_layout;
    }
}
