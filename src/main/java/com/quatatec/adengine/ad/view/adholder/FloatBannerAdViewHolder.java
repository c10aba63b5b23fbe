/*
 * Binds a floating banner ad made of a title line, a left-rounded image and a source logo, all
 * found in the root view passed in. The constructor looks the views up at once, so bindData can be
 * called right after construction. bindData fills the views from the given strings and the stored
 * AdInfo. getClickView hands the image, the root layout and the title to the caller as clickable
 * views, while getCreateView returns an empty list.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.comm.libary.widget.RatioImageView;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.widget.AdLogoView;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger;
import unnamed.DensityUtils;

public class FloatBannerAdViewHolder extends BaseAdViewHolder {

    /**
     * 广告标题
     */
    public TextView adTitleTv;
    /**
     * 图片
     */
    public RatioImageView adImageIv;
    /**
     * 广告LOGO
     */
    public AdLogoView adLogoIv;
    public RelativeLayout adRootView;

    public FloatBannerAdViewHolder(Context context, View rootView, AdInfo adInfo) {
        super(context,rootView,adInfo);
        initView();
    }

    private void initView() {
        // Views are looked up in mRootView, which the three-argument super constructor sets before
        // initView runs.
        adTitleTv = mRootView.findViewById(R.id.tv_title);
        adImageIv = mRootView.findViewById(R.id.ad_image_iv);
        adLogoIv = mRootView.findViewById(R.id.ad_logo_iv);
        adRootView = mRootView.findViewById(R.id.ad_rootview);
    }

    public void bindData(String image, String title, String desc) {
        Logger.e("dkk", "adlogo title " + title);
        Logger.e("dkk", "adlogo desc " + desc);

        // Title wins over description, and desc is used only when title is empty; in that case the
        // text view's visibility stays as the layout set it.
        if (!TextUtils.isEmpty(title)) {
            adTitleTv.setVisibility(View.VISIBLE);
            adTitleTv.setText(title);
        } else if (!TextUtils.isEmpty(desc)) {
            adTitleTv.setText(desc);
        }

        if (!TextUtils.isEmpty(image)) {
            // Loads with 7dp rounding on the left side and uses the default left image as
            // placeholder; an empty URL shows that default directly.
            GlideUtil.loadLeftRonunImage(mContext, adImageIv, image, R.drawable.img_ad_default_left, DensityUtils.dp2px(mContext, 7));
        } else {
            adImageIv.setImageResource(R.drawable.img_ad_default_left);
        }
        // The logo comes from AdLogoHelper for the stored AdInfo, not from the bind arguments.
        adLogoIv.setImageResource(AdLogoHelper.getLogoResourceId(mAdInfo));
    }

    public View getAdLogoView() {
        return adLogoIv;
    }

    public List<View> getClickView() {
        // Builds a new list on every call, in the order image, root layout, title, so callers may
        // change it freely.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adImageIv);
        clickViews.add(adRootView);
        clickViews.add(adTitleTv);

        return clickViews;
    }
    public List<View> getCreateView() {
        return new ArrayList<>();
    }

}
