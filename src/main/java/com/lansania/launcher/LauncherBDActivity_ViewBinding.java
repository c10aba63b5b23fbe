package com.lansania.launcher;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.lansania.base.BaseLockBdView;

/**
 * ButterKnife.bind looks this class up by the activity's class name plus "_ViewBinding", so keep
 * the name and package in step.
 */
public class LauncherBDActivity_ViewBinding implements Unbinder {
  public LauncherBDActivity target;

  @UiThread
  public LauncherBDActivity_ViewBinding(LauncherBDActivity target) {
    // Searches the decor view, so it only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LauncherBDActivity_ViewBinding(LauncherBDActivity target, View source) {
    this.target = target;

    target.baseLockBdView = Utils.findRequiredViewAsType(source, R.id.baseLockView, "field 'baseLockBdView'", BaseLockBdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LauncherBDActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseLockBdView = null;
  }
}
