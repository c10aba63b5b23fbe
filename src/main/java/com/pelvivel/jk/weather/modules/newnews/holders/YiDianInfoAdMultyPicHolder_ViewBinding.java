/*
 * Resolves the ten annotated views of YiDianInfoAdMultyPicHolder, including the three image slots,
 * into its fields and clears them on unbind. Each lookup is required: a layout that is missing an
 * id, or holds another view type under it, fails when this binding is constructed, and the error
 * message names the field.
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

public class YiDianInfoAdMultyPicHolder_ViewBinding implements Unbinder {
  public YiDianInfoAdMultyPicHolder target;

  @UiThread
  public YiDianInfoAdMultyPicHolder_ViewBinding(YiDianInfoAdMultyPicHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    target.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", ImageView.class);
    target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", ImageView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    // The quoted name keeps the field's underscore spelling, so an error message matches the
    // holder's declaration.
    target.ll_info_stream_root = Utils.findRequiredViewAsType(source, R.id.ll_info_stream_root, "field 'll_info_stream_root'", LinearLayout.class);
    target.tvCreativeContent = Utils.findRequiredViewAsType(source, R.id.tv_creative_content, "field 'tvCreativeContent'", TextView.class);
    target.tvAdIdentity = Utils.findRequiredViewAsType(source, R.id.tv_ad_identity, "field 'tvAdIdentity'", TextView.class);
    target.tvSeeCount = Utils.findRequiredViewAsType(source, R.id.tv_see_count, "field 'tvSeeCount'", TextView.class);
    target.ivAdClose = Utils.findRequiredViewAsType(source, R.id.iv_ad_close, "field 'ivAdClose'", ImageView.class);
  }

  /**
   * Subclasses that override unbind must call this so these fields are cleared too.
   */
  @Override
  @CallSuper
  public void unbind() {
    YiDianInfoAdMultyPicHolder target = this.target;
    // A second call throws, because the first unbind nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the holder's references to the row's views.
    target.tvTitle = null;
    target.imgOne = null;
    target.imgTwo = null;
    target.imgThree = null;
    target.tvSource = null;
    target.ll_info_stream_root = null;
    target.tvCreativeContent = null;
    target.tvAdIdentity = null;
    target.tvSeeCount = null;
    target.ivAdClose = null;
  }
}
