/*
 * Resolves the nine annotated views of YiDianInfoAdBigOnePicHolder from the row view into its
 * fields and clears them on unbind. Every lookup is required, so a layout that lacks one of these
 * ids, or holds a different view type under it, fails when the binding is built. The quoted field
 * name in each call identifies the view that failed.
 */
package com.pelvivel.jk.weather.modules.newnews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;

public class YiDianInfoAdBigOnePicHolder_ViewBinding implements Unbinder {
  public YiDianInfoAdBigOnePicHolder target;

  @UiThread
  public YiDianInfoAdBigOnePicHolder_ViewBinding(YiDianInfoAdBigOnePicHolder target, View source) {
    this.target = target;

    // Each lookup is independent, so the order here does not need to match the field order in the
    // holder.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBigImg = Utils.findRequiredViewAsType(source, R.id.iv_big_img, "field 'ivBigImg'", ImageView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvCreativeContent = Utils.findRequiredViewAsType(source, R.id.tv_creative_content, "field 'tvCreativeContent'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_info_stream_root, "field 'llItem'", LinearLayout.class);
    target.tvAdIdentity = Utils.findRequiredViewAsType(source, R.id.tv_ad_identity, "field 'tvAdIdentity'", TextView.class);
    target.tvGtime = Utils.findRequiredViewAsType(source, R.id.tv_gtime, "field 'tvGtime'", TextView.class);
    target.tvSeeCount = Utils.findRequiredViewAsType(source, R.id.tv_see_count, "field 'tvSeeCount'", TextView.class);
    target.ivAdClose = Utils.findRequiredViewAsType(source, R.id.iv_ad_close, "field 'ivAdClose'", ImageView.class);
  }

  /**
   * Subclasses that override unbind must call this so every field below is released.
   */
  @Override
  @CallSuper
  public void unbind() {
    YiDianInfoAdBigOnePicHolder target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields releases the holder's references to the row's views.
    target.tvTitle = null;
    target.ivBigImg = null;
    target.tvSource = null;
    target.tvCreativeContent = null;
    target.llItem = null;
    target.tvAdIdentity = null;
    target.tvGtime = null;
    target.tvSeeCount = null;
    target.ivAdClose = null;
  }
}
