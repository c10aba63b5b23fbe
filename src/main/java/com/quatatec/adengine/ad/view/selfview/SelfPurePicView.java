/*
 * Shows a pure-image ad whose size, placeholder and corner rounding depend on the ad position.
 * parseAd sizes the image view from the screen width, rebuilds the Glide request options and then
 * runs the base parse. bindData wires the click, loads the first image with those options and may
 * set the logo. mRequestOptions is only set in parseAd, so bindData relies on parseAd having run
 * before it.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jess.arms.utils.DeviceUtils;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.DensityUtils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class SelfPurePicView extends BaseSelfAdView {

  public ImageView ivAdSrc;
  public RequestOptions mRequestOptions;
  public ImageView adImageLogo;

  public SelfPurePicView(Context context) {
    super(context);
    RoundedCornersTransform transform = new RoundedCornersTransform(mContext,
        mContext.getResources().getDimension(R.dimen.interaction_ad_corner_12dp));
    transform.setNeedCorner(false, false, false, false);
  }

  @Override
  public int getLayoutId() {
    return R.layout.ad_item_pure_pic;
  }

  @Override
  public void initView() {
    ivAdSrc = findViewById(R.id.iv_ad_src);
    adImageLogo = findViewById(R.id.iv_ad_logo);
  }


  @Override
  public void bindData(List<String> imgs, String title, String subtitle, String icon, int interactionType) {
    //点击事件
    setAdClickListener(ivAdSrc, title, icon, interactionType);
    // Only the first URL is loaded; a null or empty list skips the load.
    if (imgs != null && imgs.size() > 0) {
      GlideUtil.loadAdImage(mContext, ivAdSrc, imgs.get(0), mRequestOptions);
    }
    if (AdLogoHelper.canshowYYLogo(mAdInfo)){
      adImageLogo.setImageResource(R.mipmap.ad_zyy_dark_coner_4);
    }
  }

  @Override
  public boolean parseAd(AdInfo adInfo) {

    int imgWidth;
    int imgHeight;
    // Every branch takes the screen width less 16 dp as the width and scales the height by a fixed
    // ratio. For example, a 1080 px screen at density 3 gives 1080 - 48 = 1032 px wide, and here
    // 1032 * 204 / 1077 = 195 px high after integer truncation.
    if (TextUtils.equals(adInfo.getPosition(), "zhixin_home_bottomfloat")) {
      imgWidth = (int) (DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dpToPixel(getContext(), 16));
      imgHeight = imgWidth * 204 / 1077;
      // A corner of 0 skips the crop and rounding transform for this position.
      resetRequestOptions(R.drawable.img_ad_default, 0);
    } else if (TextUtils.equals(adInfo.getPosition(), "zhixin_addcity_top_icon")) {
      imgWidth = (int) (DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dpToPixel(getContext(), 16));
      imgHeight = imgWidth * 174 / 1077;
      resetRequestOptions(R.mipmap.ad_banner_pure_img, 5);
    } else if (TextUtils.equals(adInfo.getPosition(), "zhixin_weatherhot_banner")){
      imgWidth = (int) (DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dpToPixel(getContext(), 16));
      imgHeight = imgWidth * 100 / 359;
      resetRequestOptions(R.drawable.img_ad_default, 5);
    } else {
      imgWidth = (int) (DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dpToPixel(getContext(), 16));
      imgHeight = imgWidth * 174 / 1077;
      resetRequestOptions(R.mipmap.ad_banner_pure_img, 5);
    }

    // The cast expects ivAdSrc to sit in a RelativeLayout; the size is applied before the base
    // parse runs.
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivAdSrc.getLayoutParams();
    layoutParams.width = imgWidth;
    layoutParams.height = imgHeight;
    ivAdSrc.setLayoutParams(layoutParams);

    return super.parseAd(adInfo);
  }

  /**
   * Replaces the options with a new instance on each call, using one drawable as placeholder,
   * fallback and error image. The corner is given in dp, and any value above zero adds a center
   * crop followed by rounded corners of that radius.
   */
  public void resetRequestOptions(int drawableId, int corner){

    mRequestOptions = new RequestOptions()
        .placeholder(drawableId)
        .fallback(drawableId)
        .error(drawableId);

    if (corner > 0) {
      mRequestOptions.transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPxFloat(mContext, corner)));
    }

  }
}
