/*
 * Binds and releases the three LockTitleView view fields. The constructor looks up each view by id
 * in a source view and stores it on the target. unbind sets those fields back to null.
 */
package com.pelvivel.jk.weather.lockscreen.widget;

import android.view.View;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class LockTitleView_ViewBinding implements Unbinder {
  public LockTitleView target;

  @UiThread
  public LockTitleView_ViewBinding(LockTitleView target) {
    // Uses the target view itself as the place to search for the child ids.
    this(target, target);
  }

  @UiThread
  public LockTitleView_ViewBinding(LockTitleView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into the error message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tcl = Utils.findRequiredViewAsType(source, R.id.tcl, "field 'tcl'", TextClock.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockTitleView target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.tvTime = null;
    target.tcl = null;
  }
}
