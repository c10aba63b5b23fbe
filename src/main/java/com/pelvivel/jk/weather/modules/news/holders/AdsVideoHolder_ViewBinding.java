/*
 * Attaches an AdsVideoHolder's eight view fields to children of a source view, and detaches them
 * on request. The constructor looks up each child by resource id through
 * Utils.findRequiredViewAsType, which fails at once when a required view is absent or has another
 * type, so the layout must hold all eight ids. unbind sets every field back to null and drops the
 * holder reference.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class AdsVideoHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; a null value afterwards marks the binding as spent.
   */
  public AdsVideoHolder target;

  @UiThread
  public AdsVideoHolder_ViewBinding(AdsVideoHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.ivBigImg = Utils.findRequiredViewAsType(source, R.id.iv_big_img, "field 'ivBigImg'", ImageView.class);
    target.adLogoIv = Utils.findRequiredViewAsType(source, R.id.big_pic_adlogo, "field 'adLogoIv'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_info_stream_root, "field 'llItem'", LinearLayout.class);
    target.rlCreativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_creative_layout, "field 'rlCreativeLayout'", RelativeLayout.class);
    target.tvCreativeContent = Utils.findRequiredViewAsType(source, R.id.tv_creative_content, "field 'tvCreativeContent'", TextView.class);
    target.flVideoLayout = Utils.findRequiredViewAsType(source, R.id.fl_video_layout, "field 'flVideoLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdsVideoHolder target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSource = null;
    target.ivBigImg = null;
    target.adLogoIv = null;
    target.llItem = null;
    target.rlCreativeLayout = null;
    target.tvCreativeContent = null;
    target.flVideoLayout = null;
  }
}
