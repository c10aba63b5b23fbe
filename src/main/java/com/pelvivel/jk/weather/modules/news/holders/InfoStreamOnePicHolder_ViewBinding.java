/*
 * Attaches InfoStreamOnePicHolder's title, source, image and root layout fields to children of a
 * source view, and clears them in unbind. Utils.findRequiredViewAsType fails when any of the four
 * ids is missing from the layout or has another view type.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class InfoStreamOnePicHolder_ViewBinding implements Unbinder {
  public InfoStreamOnePicHolder target;

  @UiThread
  public InfoStreamOnePicHolder_ViewBinding(InfoStreamOnePicHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSourceTime = Utils.findRequiredViewAsType(source, R.id.tv_source_time, "field 'tvSourceTime'", TextView.class);
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_info_stream_root, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoStreamOnePicHolder target = this.target;
    // A binding can be cleared once; the next unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSourceTime = null;
    target.imgOne = null;
    target.llItem = null;
  }
}
