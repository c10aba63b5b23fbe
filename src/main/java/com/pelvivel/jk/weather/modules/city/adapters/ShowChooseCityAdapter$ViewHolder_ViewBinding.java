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
 * Binds ShowChooseCityAdapter.ViewHolder's views by id; unbind() clears them and may run once.
 */
public class ShowChooseCityAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ShowChooseCityAdapter.ViewHolder target;

  @UiThread
  public ShowChooseCityAdapter$ViewHolder_ViewBinding(ShowChooseCityAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cityLayout = Utils.findRequiredViewAsType(source, R.id.rl_city_district_city, "field 'cityLayout'", RelativeLayout.class);
    target.cityName = Utils.findRequiredViewAsType(source, R.id.tv_city_district_name, "field 'cityName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowChooseCityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityLayout = null;
    target.cityName = null;
  }
}
