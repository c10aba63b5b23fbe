/*
 * Butter Knife binding for NewsInfoVideoAdHolder: the constructor fills its frame container,
 * divider line and cover view from source by id, throwing when a required view is missing, and
 * unbind nulls the three fields after clearing the target, so a second unbind throws
 * IllegalStateException.
 */
package com.hy.jk.weather.modules.newnews.holders.video;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class NewsInfoVideoAdHolder_ViewBinding implements Unbinder {
  private NewsInfoVideoAdHolder target;

  @UiThread
  public NewsInfoVideoAdHolder_ViewBinding(NewsInfoVideoAdHolder target, View source) {
    this.target = target;

    target.frameContainer = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'frameContainer'", FrameLayout.class);
    // dividerLine comes from the id line and, like view_cover, is taken as a plain View.
    target.dividerLine = Utils.findRequiredView(source, R.id.line, "field 'dividerLine'");
    target.view_cover = Utils.findRequiredView(source, R.id.view_cover, "field 'view_cover'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsInfoVideoAdHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameContainer = null;
    target.dividerLine = null;
    target.view_cover = null;
  }
}
