/*
 * Binds the single air-quality view of a Detail15AqiItemHolder by id and clears it on unbind. A
 * missing or wrongly typed view makes the lookup throw. Unbinding twice throws
 * IllegalStateException because target is already null.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.view.AirQualityItemView;

public class Detail15AqiItemHolder_ViewBinding implements Unbinder {
  public Detail15AqiItemHolder target;

  @UiThread
  public Detail15AqiItemHolder_ViewBinding(Detail15AqiItemHolder target, View source) {
    this.target = target;

    target.airQualityItemView = Utils.findRequiredViewAsType(source, R.id.view_air_quality, "field 'airQualityItemView'", AirQualityItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target before clearing it, so the holder's field can still be nulled afterwards.
    Detail15AqiItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.airQualityItemView = null;
  }
}
