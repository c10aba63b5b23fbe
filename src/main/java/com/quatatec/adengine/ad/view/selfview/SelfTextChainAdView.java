/*
 * Rotates text-chain ad entries in a ViewFlipper. parseAd runs the base parse, reads the image
 * URLs from the config bean, clears the flipper and sets its interval. It then adds one child ad
 * view per non-null URL, each bound with the bean's title and description. bindData attaches the
 * close button and starts rotation, which needs more than one URL and more than one child. Without
 * URLs or a flipper, parseAd returns false.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.bean.AdsenseExtra;
import com.quatatec.adengine.utils.CollectionUtils;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

/**
 * 文字链广告view
 */
@Deprecated
public class SelfTextChainAdView extends BaseSelfAdView {

  public static final String TAG = "SelfTextChainAdView";
  public ImageView adSourceLogo;
  public ViewFlipper textChainFlipper;
  /**
   * URL list from the last parseAd call; startFlipping and stopFlipping check its size.
   */
  public List<String> images;
  public FrameLayout adLogoLayout;

  public SelfTextChainAdView(Context context) {
    super(context);
  }

  @Override
  public int getLayoutId() {
    return R.layout.ad_item_text_chain_layout;
  }

  @Override
  public void initView() {
    adSourceLogo = findViewById(R.id.ad_source_logo_iv);
    textChainFlipper = findViewById(R.id.text_chain_flipper);
    adLogoLayout = findViewById(R.id.ad_source_logo_layout);
    requestOptions = new RequestOptions()
        .error(R.color.transparent);
  }

  @Override
  public void bindData(List<String> imgs, String title, String subtitle, String icon,
      int interactionStyle) {
    Log.d(TAG, "SelfTextChainAdView->bindData()->imgs.size:" + (imgs == null ? 0 : imgs.size()));
    // With no images nothing is wired, not even the close button.
    if (CollectionUtils.isEmpty(imgs)) {
      return;
    }
    setOnAdCloseClickListener(findViewById(R.id.ad_close_iv));
    startFlipping();
  }

  @Override
  public boolean parseAd(AdInfo adInfo) {
    Log.d(TAG, "SelfTextChainAdView->parseAd()");
    // The base result is held and returned only after the children are built; the early exits
    // below return false whatever it was.
    boolean parseAd = super.parseAd(adInfo);
    images = mConfigBean == null ? null : mConfigBean.getImgUrls();
    Log.d(TAG, "SelfTextChainAdView->bindData()->images.size:"
        + (images == null ? 0 : images.size()));
    if (CollectionUtils.isEmpty(images)) {
      return false;
    }
    if (textChainFlipper == null) {
      return false;
    }
    textChainFlipper.removeAllViews();
    AdsenseExtra adsenseExtra = adInfo.getAdsenseExtra();
    // The interval defaults to 3 s, and a positive extra value replaces it: 5 gives 5000 ms, while
    // zero or a negative value keeps the default.
    int showTextChainSecond = 3;
    if (adsenseExtra != null) {
      int second = adInfo.getAdsenseExtra().getShowTextChainSecond();
      if (second > 0) {
        showTextChainSecond = second;
      }
    }
    textChainFlipper.setFlipInterval(showTextChainSecond * 1000);
    for (String image : images) {
      if (image == null) {
        continue;
      }
      // The test reads only the bean, not the URL, so when both texts are empty every entry is
      // skipped.
      if (TextUtils.isEmpty(mConfigBean.getTitle()) && TextUtils.isEmpty(
          mConfigBean.getContentDesc())) {
        continue;
      }
      SelfTextChainChildAdView selfTextChainChildAdView = new SelfTextChainChildAdView(mContext);
      // Each child shares this view's listener and parses the same AdInfo before its text is
      // bound.
      selfTextChainChildAdView.setAdListener(getAdListener());
      selfTextChainChildAdView.parseAd(adInfo);
      selfTextChainChildAdView.bindChildData(
          image, mConfigBean.getTitle(), mConfigBean.getContentDesc());
      textChainFlipper.addView(selfTextChainChildAdView);
    }
    return parseAd;
  }

  public void startFlipping() {
    if (CollectionUtils.isEmpty(images) || images.size() <= 1) {
      return;
    }
    if (textChainFlipper == null) {
      return;
    }
    if (textChainFlipper.isFlipping()) {
      return;
    }
    // Child count is checked as well, since skipped entries can leave fewer children than URLs.
    if (textChainFlipper.getChildCount() > 1) {
      textChainFlipper.startFlipping();
    }
  }

  public void stopFlipping() {
    if (CollectionUtils.isEmpty(images) || images.size() <= 1) {
      return;
    }
    if (textChainFlipper == null) {
      return;
    }
    if (textChainFlipper.isFlipping()) {
      textChainFlipper.stopFlipping();
    }
  }
}
