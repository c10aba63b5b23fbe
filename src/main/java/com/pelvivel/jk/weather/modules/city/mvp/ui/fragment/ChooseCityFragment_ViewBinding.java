package com.pelvivel.jk.weather.modules.city.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

/**
 * Binds ChooseCityFragment's views by id; unbind() clears them and may run once.
 */
public class ChooseCityFragment_ViewBinding implements Unbinder {
  public ChooseCityFragment target;

  @UiThread
  public ChooseCityFragment_ViewBinding(ChooseCityFragment target, View source) {
    this.target = target;

    target.showCityRecycleView = Utils.findRequiredViewAsType(source, R.id.show_city_recycle_view, "field 'showCityRecycleView'", RecyclerView.class);
    target.tv_province_name = Utils.findRequiredViewAsType(source, R.id.tv_province_name, "field 'tv_province_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showCityRecycleView = null;
    target.tv_province_name = null;
  }
}
