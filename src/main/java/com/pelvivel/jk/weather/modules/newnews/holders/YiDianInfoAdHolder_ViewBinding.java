/*
 * Fills YiDianInfoAdHolder's frame container and divider fields from the row view and clears them
 * on unbind. Both ids are required; the divider is looked up as a plain View with no type check.
 */
package com.pelvivel.jk.weather.modules.newnews.holders;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;

public class YiDianInfoAdHolder_ViewBinding implements Unbinder {
  public YiDianInfoAdHolder target;

  @UiThread
  public YiDianInfoAdHolder_ViewBinding(YiDianInfoAdHolder target, View source) {
    this.target = target;

    target.frameContainer = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'frameContainer'", FrameLayout.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.line, "field 'bottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    YiDianInfoAdHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameContainer = null;
    target.bottomLine = null;
  }
}
