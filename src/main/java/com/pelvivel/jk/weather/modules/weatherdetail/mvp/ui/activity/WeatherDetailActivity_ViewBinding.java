/*
 * Assigns the activity's six view fields by resource id, looking up each view and checking its
 * type with ButterKnife's required-view helper. The single-argument constructor uses the window's
 * decor view as the root. unbind sets all six fields back to null and may be called only once.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.libary.smarttablayout.SmartTabLayout;
import com.pelvivel.jk.weather.R;

public class WeatherDetailActivity_ViewBinding implements Unbinder {
  public WeatherDetailActivity target;

  @UiThread
  public WeatherDetailActivity_ViewBinding(WeatherDetailActivity target) {
    // Uses the whole window's decor view as the root to search, so every bound id must be
    // somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeatherDetailActivity_ViewBinding(WeatherDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.weather_detail_viewpager, "field 'viewPager'", ViewPager.class);
    target.llOut = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'llOut'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.weather_detail_rootview, "field 'rootView'", LinearLayout.class);
    target.smartTabLayout = Utils.findRequiredViewAsType(source, R.id.weather_detail_smarttablayout, "field 'smartTabLayout'", SmartTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherDetailActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the activity from holding views after unbinding.
    target.tvTitle = null;
    target.toolBar = null;
    target.viewPager = null;
    target.llOut = null;
    target.rootView = null;
    target.smartTabLayout = null;
  }
}
