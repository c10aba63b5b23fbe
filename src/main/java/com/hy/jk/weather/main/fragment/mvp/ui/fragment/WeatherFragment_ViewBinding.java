/*
 * Binds WeatherFragment's tips text, recycler view, refresh layout, no-network view and floating
 * layout to views under source by id; unbind releases all five fields once.
 */
package com.hy.jk.weather.main.fragment.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.widget.recyclerview.ParentRecyclerView;
import com.pelvivel.jk.weather.R;
import com.hy.jk.weather.modules.widget.FloatAdLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WeatherFragment_ViewBinding implements Unbinder {
  private WeatherFragment target;

  @UiThread
  public WeatherFragment_ViewBinding(WeatherFragment target, View source) {
    this.target = target;

    // Each lookup fails with its quoted field description if the id is absent or the view has a
    // different class. mUnNetworkView is fetched without a type and only has to be a View.
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.weather_fragment_tips, "field 'mTipsTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.weather_fragment_recyclerview, "field 'mRecyclerView'", ParentRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.weather_fragment_refreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mUnNetworkView = Utils.findRequiredView(source, R.id.comm_network_errorview, "field 'mUnNetworkView'");
    target.mFloatLlyt = Utils.findRequiredViewAsType(source, R.id.weather_floating_llyt, "field 'mFloatLlyt'", FloatAdLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherFragment target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTipsTv = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mUnNetworkView = null;
    target.mFloatLlyt = null;
  }
}
