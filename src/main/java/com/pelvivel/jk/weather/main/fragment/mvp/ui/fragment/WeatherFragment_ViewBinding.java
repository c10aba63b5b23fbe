package com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.widget.recyclerview.ParentRecyclerView;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.widget.FloatAdLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds WeatherFragment's views by id; unbind() clears them and may run once.
 */
public class WeatherFragment_ViewBinding implements Unbinder {
  public WeatherFragment target;

  @UiThread
  public WeatherFragment_ViewBinding(WeatherFragment target, View source) {
    this.target = target;

    target.mFloatLlyt = Utils.findRequiredViewAsType(source, R.id.float_llyt, "field 'mFloatLlyt'", FloatAdLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", ParentRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.llyt_tips, "field 'mTipsTv'", TextView.class);
    target.mUnNetworkView = Utils.findRequiredView(source, R.id.unNetworkMainView, "field 'mUnNetworkView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFloatLlyt = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mTipsTv = null;
    target.mUnNetworkView = null;
  }
}
