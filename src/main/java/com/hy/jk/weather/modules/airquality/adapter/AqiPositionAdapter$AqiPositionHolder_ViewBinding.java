/*
 * Fills the four text views of an AqiPositionHolder from its row view and nulls them again on
 * unbind; the constructor finds each view by id in the source and casts it to TextView.
 */
package com.hy.jk.weather.modules.airquality.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class AqiPositionAdapter$AqiPositionHolder_ViewBinding implements Unbinder {
  private AqiPositionAdapter.AqiPositionHolder target;

  @UiThread
  public AqiPositionAdapter$AqiPositionHolder_ViewBinding(AqiPositionAdapter.AqiPositionHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view found is not a TextView.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AqiPositionAdapter.AqiPositionHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.tvDistance = null;
    target.tvGrade = null;
    target.tvNumber = null;
  }
}
