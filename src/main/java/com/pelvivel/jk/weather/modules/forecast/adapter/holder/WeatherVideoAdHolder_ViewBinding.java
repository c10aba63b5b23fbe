/*
 * Fills WeatherVideoAdHolder's three view fields from the given item view, throwing if an id is
 * missing from the layout. unbind sets them back to null and fails if it is called twice.
 */
package com.pelvivel.jk.weather.modules.forecast.adapter.holder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;

public class WeatherVideoAdHolder_ViewBinding implements Unbinder {
  public WeatherVideoAdHolder holder;

  @UiThread
  public WeatherVideoAdHolder_ViewBinding(WeatherVideoAdHolder holder, View source) {
    this.holder = holder;

    holder.frameContainer = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'frameContainer'", FrameLayout.class);
    // viewLine and view_cover are taken as plain View, so no cast check is made for them.
    holder.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    holder.view_cover = Utils.findRequiredView(source, R.id.view_cover, "field 'view_cover'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherVideoAdHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.frameContainer = null;
    holder.viewLine = null;
    holder.view_cover = null;
  }
}
