/*
 * Connects LifeIndexFragment's view fields to the views in an inflated layout, and later clears
 * them. The constructor looks up each view by id and casts it to its field's type, and unbind sets
 * the same four fields back to null. The fragment field doubles as the bound flag, so each binding
 * can be unbound only once.
 */
package com.pelvivel.jk.weather.modules.lifeindex.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;

public class LifeIndexFragment_ViewBinding implements Unbinder {
  public LifeIndexFragment fragment;

  @UiThread
  public LifeIndexFragment_ViewBinding(LifeIndexFragment target, View source) {
    this.fragment = target;

    // If the id is missing or the view has another type, this throws, and the quoted field name
    // appears in the message.
    target.weatherIv = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'weatherIv'", ImageView.class);
    target.categoryTv = Utils.findRequiredViewAsType(source, R.id.tv_weather_category, "field 'categoryTv'", TextView.class);
    target.tempTv = Utils.findRequiredViewAsType(source, R.id.tv_weather_temp, "field 'tempTv'", TextView.class);
    target.detailTv = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'detailTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeIndexFragment target = fragment;
    // A second unbind finds fragment already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    target.weatherIv = null;
    target.categoryTv = null;
    target.tempTv = null;
    target.detailTv = null;
  }
}
