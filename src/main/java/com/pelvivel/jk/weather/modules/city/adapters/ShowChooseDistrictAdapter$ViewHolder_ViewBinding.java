package com.pelvivel.jk.weather.modules.city.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

/**
 * Binds ShowChooseDistrictAdapter.ViewHolder's views by id; unbind() clears them and may run once.
 */
public class ShowChooseDistrictAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ShowChooseDistrictAdapter.ViewHolder target;

  @UiThread
  public ShowChooseDistrictAdapter$ViewHolder_ViewBinding(ShowChooseDistrictAdapter.ViewHolder target, View source) {
    this.target = target;

    target.districtLayout = Utils.findRequiredViewAsType(source, R.id.rl_city_district_city, "field 'districtLayout'", RelativeLayout.class);
    target.districtName = Utils.findRequiredViewAsType(source, R.id.tv_city_district_name, "field 'districtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowChooseDistrictAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.districtLayout = null;
    target.districtName = null;
  }
}
