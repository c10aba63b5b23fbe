/*
 * Connects a VideoYouAdsHolder to the views of its layout through the ButterKnife library. The
 * constructor looks up seven child views of the given root by resource id and stores them in the
 * holder's public fields. unbind later sets the same fields to null. A binding can be unbound only
 * once, because unbind clears the stored target and a second call throws. Unlike the other
 * bindings here, it implements Unbinder itself and has no parent binding to chain to.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.CircleImageView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class VideoYouAdsHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  public VideoYouAdsHolder target;

  @UiThread
  public VideoYouAdsHolder_ViewBinding(VideoYouAdsHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has another type. The layout must therefore contain all seven views with these types.
    target.rlCreativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_creative_layout, "field 'rlCreativeLayout'", RelativeLayout.class);
    target.tvCreativeContent = Utils.findRequiredViewAsType(source, R.id.tv_creative_content, "field 'tvCreativeContent'", TextView.class);
    // This field is filled from the fl_video_layout id, so the view with that id must be a
    // NativeAdContainer.
    target.nativeAdContainer = Utils.findRequiredViewAsType(source, R.id.fl_video_layout, "field 'nativeAdContainer'", NativeAdContainer.class);
    target.ivInfostreamVideoAds = Utils.findRequiredViewAsType(source, R.id.iv_infostream_video_ads, "field 'ivInfostreamVideoAds'", ImageView.class);
    target.ivInfostreamVideoPlayIcon = Utils.findRequiredViewAsType(source, R.id.iv_infostream_video_play_icon, "field 'ivInfostreamVideoPlayIcon'", ImageView.class);
    target.ivAuthorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_author_avatar, "field 'ivAuthorAvatar'", CircleImageView.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoYouAdsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the guard above fires on any later call even
    // though the fields are already null.
    this.target = null;

    target.rlCreativeLayout = null;
    target.tvCreativeContent = null;
    target.nativeAdContainer = null;
    target.ivInfostreamVideoAds = null;
    target.ivInfostreamVideoPlayIcon = null;
    target.ivAuthorAvatar = null;
    target.tvAuthorName = null;
  }
}
