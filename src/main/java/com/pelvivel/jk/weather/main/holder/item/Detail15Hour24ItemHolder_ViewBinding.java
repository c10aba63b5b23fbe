/*
 * Binds the 24-hour detail view of a Detail15Hour24ItemHolder by id and nulls it on unbind. The
 * lookup throws when the id is absent or the view is not a WeatherDetail24ItemView. Calling unbind
 * a second time throws IllegalStateException.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.view.WeatherDetail24ItemView;

public class Detail15Hour24ItemHolder_ViewBinding implements Unbinder {
  public Detail15Hour24ItemHolder target;

  @UiThread
  public Detail15Hour24ItemHolder_ViewBinding(Detail15Hour24ItemHolder target, View source) {
    this.target = target;

    target.detailItemView = Utils.findRequiredViewAsType(source, R.id.days_15_detail_hour24view, "field 'detailItemView'", WeatherDetail24ItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Detail15Hour24ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailItemView = null;
  }
}
