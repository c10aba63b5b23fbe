/*
 * Binds HotWeatherAdHolder's frame container, divider and cover views by id and clears them on
 * unbind. Each lookup is required; only the container is also checked to be a FrameLayout.
 */
package com.pelvivel.jk.weather.modules.hotWeather.adapter.holder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class HotWeatherAdHolder_ViewBinding implements Unbinder {
  public HotWeatherAdHolder target;

  @UiThread
  public HotWeatherAdHolder_ViewBinding(HotWeatherAdHolder target, View source) {
    this.target = target;

    target.frameContainer = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'frameContainer'", FrameLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.view_cover = Utils.findRequiredView(source, R.id.view_cover, "field 'view_cover'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HotWeatherAdHolder target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call hits the check
    // above.
    this.target = null;

    target.frameContainer = null;
    target.viewLine = null;
    target.view_cover = null;
  }
}
