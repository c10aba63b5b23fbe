/*
 * Looks up each annotated view of a YdVideoHolder by id, assigns it to the holder's field, and
 * clears all of them on unbind. Every lookup is required: a missing id or a view of the wrong type
 * fails when the binding is built, and the quoted field name identifies which one.
 */
package com.pelvivel.jk.weather.modules.newnews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;

public class YdVideoHolder_ViewBinding implements Unbinder {
  public YdVideoHolder target;

  @UiThread
  public YdVideoHolder_ViewBinding(YdVideoHolder target, View source) {
    this.target = target;

    target.videoRlyt = Utils.findRequiredViewAsType(source, R.id.info_video_rlyt, "field 'videoRlyt'", ConstraintLayout.class);
    target.videoImage = Utils.findRequiredViewAsType(source, R.id.info_video_image, "field 'videoImage'", ImageView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.info_video_title, "field 'videoTitle'", TextView.class);
    target.videoAuthor = Utils.findRequiredViewAsType(source, R.id.info_video_btom_author, "field 'videoAuthor'", TextView.class);
    target.tvGtime = Utils.findRequiredViewAsType(source, R.id.tv_gtime, "field 'tvGtime'", TextView.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  /**
   * Subclasses that override unbind must call this so these fields are cleared too.
   */
  @Override
  @CallSuper
  public void unbind() {
    YdVideoHolder target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the binding counts as released even while the fields
    // are being nulled.
    this.target = null;

    target.videoRlyt = null;
    target.videoImage = null;
    target.videoTitle = null;
    target.videoAuthor = null;
    target.tvGtime = null;
    target.tvTimes = null;
    target.ivDelete = null;
  }
}
