/*
 * Attaches InfoStreamThreePicHolder's six view fields (two text views, the root layout and the
 * three image slots) to children of a source view, and releases them in unbind. Each lookup uses
 * Utils.findRequiredViewAsType, so the layout must provide all six ids with matching types.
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

public class InfoStreamThreePicHolder_ViewBinding implements Unbinder {
  public InfoStreamThreePicHolder target;

  @UiThread
  public InfoStreamThreePicHolder_ViewBinding(InfoStreamThreePicHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSourceTime = Utils.findRequiredViewAsType(source, R.id.tv_source_time, "field 'tvSourceTime'", TextView.class);
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    target.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", ImageView.class);
    target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_info_stream_root, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoStreamThreePicHolder target = this.target;
    // Guards against a second unbind: target is already null by then, and the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSourceTime = null;
    target.imgOne = null;
    target.imgTwo = null;
    target.imgThree = null;
    target.llItem = null;
  }
}
