/*
 * Looks up five views of WeatherForecastActivity by resource id and stores them in its fields,
 * then clears those fields on unbind. The one-argument constructor searches the window's decor
 * view, so the layout must already be set on the activity. The two-argument constructor searches a
 * given root. findRequiredViewAsType throws if an id is not found or the view has another type,
 * and the string names the field in that error.
 */
package com.hy.jk.weather.modules.forecast.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.hy.statusview.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WeatherForecastActivity_ViewBinding implements Unbinder {
  private WeatherForecastActivity target;

  @UiThread
  public WeatherForecastActivity_ViewBinding(WeatherForecastActivity target) {
    // Uses the decor view as the search root, which only contains these ids after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeatherForecastActivity_ViewBinding(WeatherForecastActivity target, View source) {
    this.target = target;

    target.rlWeatherForecastBack = Utils.findRequiredViewAsType(source, R.id.rl_weather_forecast_back, "field 'rlWeatherForecastBack'", RelativeLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'statusView'", StatusView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.moreVideo = Utils.findRequiredViewAsType(source, R.id.moreVideo, "field 'moreVideo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherForecastActivity target = this.target;
    // target is nulled on the first call, so unbinding twice throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlWeatherForecastBack = null;
    target.statusView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.moreVideo = null;
  }
}
