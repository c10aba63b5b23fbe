/*
 * Binds the four TextView fields of an AQI station row holder to views looked up by id under the
 * given root, and clears them on unbind. Each lookup throws if the view is missing or has the
 * wrong type.
 */
package com.pelvivel.jk.weather.modules.airquality.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;

public class AqiPositionAdapter$AqiPositionHolder_ViewBinding implements Unbinder {
  public AqiPositionAdapter.AqiPositionHolder holder;

  @UiThread
  public AqiPositionAdapter$AqiPositionHolder_ViewBinding(AqiPositionAdapter.AqiPositionHolder holder,
      View source) {
    this.holder = holder;

    holder.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    holder.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    holder.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    holder.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AqiPositionAdapter.AqiPositionHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is cleared first, so a second unbind call throws the exception above.
    this.holder = null;

    holder.tvAddress = null;
    holder.tvDistance = null;
    holder.tvGrade = null;
    holder.tvNumber = null;
  }
}
