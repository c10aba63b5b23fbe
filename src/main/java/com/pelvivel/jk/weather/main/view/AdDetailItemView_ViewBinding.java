package com.pelvivel.jk.weather.main.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

/**
 * Binds AdDetailItemView's views by id; unbind() clears them and may run once.
 */
public class AdDetailItemView_ViewBinding implements Unbinder {
  public AdDetailItemView target;

  @UiThread
  public AdDetailItemView_ViewBinding(AdDetailItemView target) {
    this(target, target);
  }

  @UiThread
  public AdDetailItemView_ViewBinding(AdDetailItemView target, View source) {
    this.target = target;

    target.rlAdItemRoot = Utils.findRequiredViewAsType(source, R.id.rl_ad_item_root, "field 'rlAdItemRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdDetailItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAdItemRoot = null;
  }
}
